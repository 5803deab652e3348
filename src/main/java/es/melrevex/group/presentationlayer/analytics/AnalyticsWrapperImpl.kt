/*
 * Routes analytics events to Firebase Analytics and errors to Crashlytics. The player and API
 * error methods set the same custom keys before recording an exception, so that report carries
 * them. These keys are platform, app version "1.0", Android release, request data, streaming type
 * and reachability, and any that don't apply get "N/A".
 */
package es.melrevex.group.presentationlayer.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.melrevex.group.domainlayer.feature.player.AudioType

class AnalyticsWrapperImpl(context: Context) : AnalyticsWrapper {

    private val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun logEvent(title: String, data: Bundle) {
        instance.logEvent(title, data)
    }

    override fun logErrorPlayer(error: Throwable, type: AudioType, reachable: String) {
        crashlytics.setCustomKey(ATT_PLATFORM, VALUE_PLATFORM)
        crashlytics.setCustomKey(ATT_VERSION_APP, "1.0")
        crashlytics.setCustomKey(ATT_VERSION_DEVICE, Build.VERSION.RELEASE)
        // These keys are reset to "N/A" because Crashlytics keeps custom keys between reports, so
        // values from an earlier API error would otherwise attach to this one.
        crashlytics.setCustomKey(ATT_REQUEST_URL, VALUE_NOT_APPLY)
        crashlytics.setCustomKey(ATT_RESPONSE_STATUS_CODE, VALUE_NOT_APPLY)
        crashlytics.setCustomKey(ATT_REQUEST_ERROR_VALUE, VALUE_NOT_APPLY)
        crashlytics.setCustomKey(ATT_STREAMING_TYPE, type.audioTypeString)
        crashlytics.setCustomKey(ATT_REACHABLE, reachable)
        crashlytics.recordException(error)
    }

    override fun logErrorApi(requestUrl: String, statusCode: String, valueError: String, reachable: String) {
        crashlytics.setCustomKey(ATT_PLATFORM, VALUE_PLATFORM)
        crashlytics.setCustomKey(ATT_VERSION_APP, "1.0")
        crashlytics.setCustomKey(ATT_VERSION_DEVICE, Build.VERSION.RELEASE)
        crashlytics.setCustomKey(ATT_REQUEST_URL, requestUrl)
        crashlytics.setCustomKey(ATT_RESPONSE_STATUS_CODE, statusCode)
        crashlytics.setCustomKey(ATT_REQUEST_ERROR_VALUE, valueError)
        crashlytics.setCustomKey(ATT_REACHABLE, reachable)
        crashlytics.setCustomKey(ATT_STREAMING_TYPE, VALUE_NOT_APPLY)
        // The recorded Throwable's message is only valueError; the URL and status code reach the
        // report as custom keys.
        crashlytics.recordException(Throwable(valueError))
    }

    /**
     * No keys are set here, so the report keeps whatever keys an earlier error call left.
     */
    override fun logError(error: Throwable) {
        crashlytics.recordException(error)
    }

    override fun logEventCrash(message: String) {
        crashlytics.log(message)
    }
}
