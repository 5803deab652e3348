// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves. There is no consent
// notice or preferences screen to show here and no vendor list to load: the notice counts as shown and
// closed with nothing consented to (remembered like the SDK remembers a choice), so the consent flow runs.
package io.didomi.sdk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent

class Didomi private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var prefs: SharedPreferences? = null
    private val readyCallbacks = mutableListOf<() -> Unit>()
    private val eventListeners = mutableListOf<EventListener>()

    /** Nothing is ever consented to here, since no notice can be answered. */
    val userStatus: UserStatus
        get() = UserStatus(UserStatus.Purposes(UserStatus.Ids(emptySet())), UserStatus.Vendors(UserStatus.Ids(emptySet())))

    /**
     * The API key is not read, since nothing is fetched in this stub.
     */
    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        readyCallbacks.forEach { mainHandler.post(it) }
        readyCallbacks.clear()
    }

    /** Runs the callback on the main looper once initialize has been called. */
    fun onReady(callback: () -> Unit) {
        if (prefs != null) mainHandler.post(callback) else readyCallbacks.add(callback)
    }

    fun addEventListener(listener: EventListener) {
        eventListeners.add(listener)
    }

    /**
     * True until setupUI has run once after initialize, and before it; the SDK decides from the
     * stored consent status instead.
     */
    fun shouldConsentBeCollected(): Boolean = prefs?.getBoolean(KEY_NOTICE_CLOSED, false) != true

    /** Shows the notice if consent is still to be collected: here it closes at once, nothing consented. */
    fun setupUI(activity: FragmentActivity) {
        if (!shouldConsentBeCollected()) return
        prefs?.edit()?.putBoolean(KEY_NOTICE_CLOSED, true)?.apply()
        mainHandler.post { eventListeners.toList().forEach { it.hideNotice(HideNoticeEvent()) } }
    }

    /** There is no preferences screen to open; the user's choices stay as they are. */
    fun showPreferences(activity: FragmentActivity) {}

    /** No vendor list is loaded, so no vendor is known. */
    fun getVendor(vendorId: String): Vendor? = null

    companion object {
        private const val PREFS_NAME = "didomi_stand_in"
        private const val KEY_NOTICE_CLOSED = "notice_closed"
        private val instance = Didomi()

        @JvmStatic
        fun getInstance() = instance
    }
}
