/*
 * Starts app-wide services once the process starts: Firebase first, then Koin with the
 * presentation, domain, data and player modules, then the comScore analytics client, Smart ad
 * configuration, the analytics and consent initiators, and a request for the notification token.
 * The token result arrives in handleTokenState, which stores a retrieved token in the private
 * "cope_prefs" shared preferences and drops errors. The class is also a CoroutineScope that runs
 * on the IO dispatcher under one Job that it owns.
 */
package es.melrevex.group

import android.app.Application

import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.firebase.FirebaseApp
import com.smartadserver.android.library.util.SASConfiguration

import es.melrevex.group.analytics.AnalyticsInitiatorImpl
import es.melrevex.group.consent.ConsentInitiatorImpl
import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.di.presentationLayerModule
import es.melrevex.group.domainlayer.di.domainLayerModules
import es.melrevex.group.datalayer.di.dataLayerModule
import es.melrevex.group.player.di.playerModule
import es.melrevex.group.presentationlayer.feature.notifications.SharedPrefsNotificationManager
import es.melrevex.group.presentationlayer.feature.notifications.TokenState

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class CopeGroupApplication : Application(), CoroutineScope {

    /**
     * Parent job for every coroutine launched in this scope; nothing in this class cancels it, so
     * it lasts as long as the process.
     */
    private val job: CompletableJob =  Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onCreate() {
        super.onCreate()
        // Firebase's start-up provider may run after onCreate on a host such as Robolectric;
        // this returns the app the provider made where it already ran.
        FirebaseApp.initializeApp(this)
        // Registers the four layer modules with this application as the Android context; Koin
        // refuses a second start in the same process.
        startKoin {
            androidLogger()
            androidContext(this@CopeGroupApplication)
            modules(
                listOf(
                    presentationLayerModule,
                    domainLayerModules,
                    dataLayerModule,
                    playerModule
                )
            )
        }

        /* The app is identified at comScore with a publisher ID. */
        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()
        Analytics.setLogLevel(30003)
        // The client and settings are added before Analytics.start below, so they are in place
        // when collection begins.
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.getConfiguration().setApplicationName("TIEMPO DE JUEGO")
        Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20501)

        Analytics.start(applicationContext)

        /* The app is identified at Smart with its site ID. */
        SASConfiguration.getSharedInstance().configure(applicationContext, BuildConfig.SMART_ADS_SITE_ID.toInt())

        // Logging is set on the same shared instance after configure has run.
        SASConfiguration.getSharedInstance().isLoggingEnabled = false

        AnalyticsInitiatorImpl.init(this)
        ConsentInitiatorImpl.init(this)
        // The manager passes the outcome of the token request to handleTokenState as a callback.
        SharedPrefsNotificationManager.getNotificationToken(::handleTokenState)
    }

    /**
     * Only the TokenRetrieved case writes anything; a TokenError leaves the stored preferences as
     * they were.
     */
    private fun handleTokenState(tokenState: TokenState) {
        when (tokenState) {
            is TokenState.TokenRetrieved -> {
                SharedPrefsNotificationManager.saveNewNotificationToken(
                    getSharedPreferences(
                        "cope_prefs", MODE_PRIVATE
                    ), tokenState.token
                )
            }
            is TokenState.TokenError -> {
                //Error getting the notification token is ignored
            }
        }
    }
}
