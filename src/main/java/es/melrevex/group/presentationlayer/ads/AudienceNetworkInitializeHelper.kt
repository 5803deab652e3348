/*
 * Initializes the Audience Network SDK only when it reports itself uninitialized, passing a
 * listener instance that logs the result message under the FBAudienceNetwork tag.
 */
package es.melrevex.group.presentationlayer.ads

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds

/**
 * Helper class to initialize Facebook Audience Network SDK.
 */
class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d(
            "FBAudienceNetwork",
            result.message
        )
    }

    companion object {
        /**
         * A call made after the SDK reports itself initialized returns without doing anything.
         */
        fun initialize(context: Context?) {
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }
}
