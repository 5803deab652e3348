package es.raltalix.project.android

import analytics.AnalyticsManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.AdsCallback
import app.BaseMainAppActivity
import app.CookieConsentCallback
import app.MainScreen
import app.TokenCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import imageconfig.ImageConfig
import linkconfig.LinkConfig
import managers.AdsManager
import managers.CookieManager
import media.UiMediaManager
import preferences.PreferencesManager
import stationconfig.StationConfig
import viewmodel.MainViewModel

/**
 * Entry activity. Notification taps also land here, and handleIntent reads their title, body and
 * url extras.
 */
class MainAppActivity : BaseMainAppActivity() {
    lateinit var uiMediaManager: UiMediaManager
    lateinit var cookieManager: CookieManager
    lateinit var adsManager: AdsManager
    lateinit var analyticsManager: AnalyticsManager
    lateinit var preferencesManager: PreferencesManager

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // establecer el tema principal
        setTheme(R.style.Theme_TiempoDeJuego)

        // Pedimos el token de Firebase Messaging
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener())

        // Inicializar ads
        adsManager.initialize()
        adsManager.setCallback(AdsCallback(context = this))

        // cargar el último streaming si la url está en blanco
        val streamingUrl = preferencesManager.getStreamingUrl()
        // The last streaming entry is loaded only when the saved URL is blank; a non-blank URL is
        // kept as is.
        if (streamingUrl.isBlank()) {
            preferencesManager.loadLastStreaming()
        }

        // Manejar el intent inicial
        if (savedInstanceState == null) {
            handleIntent()
        }

        // Configurar imagen y links del proveedor
        ImageConfig.baseUrl = "https://images.radio.example"
        LinkConfig.baseUrl  = "https://www.radio.example/"

        //Configurar Nombre emisora
        StationConfig.name = "Tiempo de Juego"

        // The base URLs and station name are assigned before setContent, so MainScreen's first
        // composition already sees them.
        setContent {
            MainScreen(viewModel, analyticsManager)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // nuevo intent llega en una notificacion porque la activity ya está abierta
        handleIntent()
    }

    /**
     * Logs an analytics event when "title" is present, then opens "url" in an external app if it
     * is non-empty. An intent with only "url" opens the link without logging.
     */
    fun handleIntent() {
        intent.run {
            if (hasExtra("title")) {
                // clic en notificacion analytics
                analyticsManager.logNotificationOpened(
                    title = getStringExtra("title"),
                    body = getStringExtra("body"),
                    link = getStringExtra("url")
                )
            }
            if (intent.hasExtra("url")) {
                val url = getIntent().getStringExtra("url")
                // clic en notificacion aviso con link != null
                if (!url.isNullOrEmpty()) {
                    // lanzar Activity externa Browser
                    val intentBrowserExternal = Intent(Intent.ACTION_VIEW)
                    intentBrowserExternal.data = Uri.parse(url)
                    // With no activity to handle the link, it is dropped quietly instead of
                    // throwing ActivityNotFoundException.
                    if (intentBrowserExternal.resolveActivity(packageManager) != null) {
                        startActivity(intentBrowserExternal)
                    }
                }
            }
        }
    }

    /**
     * Pairs with onStop. Callbacks and the consent check run each time the activity becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()

        // registramos callbacks playback bps para los botones VolumenBps de la uiMediaService
        uiMediaManager.registerCallbacks(this)

        // cookie consents library
        cookieManager.checkConsent(CookieConsentCallback(context = this@MainAppActivity))
    }

    /**
     * Callbacks are removed before super.onStop, so they are held only between onStart and onStop.
     */
    override fun onStop() {
        // quitamos callbacks playback bps para los botones VolumenBps de la uiMediaService
        uiMediaManager.unregisterCallbacks()

        super.onStop()
    }
}
