/*
 * Declares the consent and ad-availability contract the app uses: an implementation is initialized
 * with the Application, launched per activity to gather consent, then asked whether Google ads may
 * be shown and which vendors have consent.
 */
package es.melrevex.group.presentationlayer.ads.didomi

import android.app.Application
import androidx.fragment.app.FragmentActivity

interface AdsManager {

    var googleAdsAvailable : Boolean

    fun init(application: Application)

    fun launch(activity: FragmentActivity, callback: () -> Unit)

    fun setUpUi(activity: FragmentActivity)

    fun showPreferences(activity: FragmentActivity)

    fun shouldGoogleAdsBeAvailable()

    fun googleAdsShouldNotBeAvailable()

    fun areGoogleAdsAvailable() : Boolean

    fun isVendorEnabled(vendorId: String): Boolean

    fun arePurposesEnabled(vendorId: String): Boolean

    fun areVendorsEnabled(vendorId: String): Boolean

    fun isPurposeEnabled(vendorId: String): Boolean
}
