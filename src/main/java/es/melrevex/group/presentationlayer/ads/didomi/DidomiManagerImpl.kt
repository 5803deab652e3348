/*
 * Wraps the Didomi consent SDK to decide whether Google ads may be served. init must run first;
 * launch waits for the SDK to be ready and shows the consent notice only when consent must be
 * collected. Either way googleAdsAvailable is recomputed from the consent given to the vendor
 * "google" and its purposes before the caller's callback runs. Until that first recomputation the
 * flag stays true.
 */
package es.melrevex.group.presentationlayer.ads.didomi

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

class DidomiManagerImpl: AdsManager, KoinComponent {

    override var googleAdsAvailable = true

    /**
     * Resolved lazily from the Koin root scope under the qualifier "Didomi", so that definition
     * must be registered before any method here runs.
     */
    private val didomi by lazy {
        this.getKoin().rootScope.get<Didomi>(qualifier = named("Didomi"))
    }

    private val apiKey = "YOUR_DIDOMI_API_KEY"

    private val googleVendorId = "google"

    override fun init(application: Application) {
        didomi.initialize(
            application,
            DidomiInitializeParameters(
                apiKey = apiKey
            )
        )
    }

    override fun launch(activity: FragmentActivity, callback: () -> Unit) {
        didomi.onReady {
            // Registered before the notice is set up, so closing the notice refreshes the flag
            // from the new consent and then resumes the caller; each launch call adds one more
            // listener.
            didomi.addEventListener(object: EventListener(){
                override fun hideNotice(event: HideNoticeEvent) {
                    super.hideNotice(event)
                    shouldGoogleAdsBeAvailable()
                    callback()
                }
            })

            if(didomi.shouldConsentBeCollected()){
                setUpUi(activity)
            } else {
                shouldGoogleAdsBeAvailable()
                callback()
            }
        }
    }

    override fun setUpUi(activity: FragmentActivity){
        didomi.setupUI(activity)
    }

    override fun showPreferences(activity: FragmentActivity){
        didomi.showPreferences(activity)
    }

    override fun shouldGoogleAdsBeAvailable() {
        // Both checks must pass: for example, a consented vendor with one refused purpose gives
        // false.
        googleAdsAvailable = isVendorEnabled(googleVendorId) && arePurposesEnabled(googleVendorId)
    }

    override fun googleAdsShouldNotBeAvailable(){
        googleAdsAvailable = false
    }

    override fun areGoogleAdsAvailable() = googleAdsAvailable

    override fun isVendorEnabled(vendorId: String): Boolean {
        return didomi.userStatus.vendors.consent.enabled.contains(vendorId)
    }

    override fun arePurposesEnabled(vendorId: String): Boolean {
        // A vendor unknown to the SDK yields empty id lists, and containsAll on an empty list is
        // true, so the vendor check alone then decides.
        return didomi.userStatus.purposes.consent.enabled.containsAll(getPurposeIds(vendorId)) && didomi.userStatus.purposes.consent.enabled.containsAll(getFlexiblePurposeIds(vendorId))
    }

    override fun areVendorsEnabled(vendorId: String): Boolean {
        return true
    }

    override fun isPurposeEnabled(vendorId: String): Boolean {
        return true
    }

    private fun getPurposeIds(vendorId: String) : List<String> {
        return didomi.getVendor(vendorId)?.purposeIds ?: listOf()
    }

    private fun getFlexiblePurposeIds(vendorId: String) : List<String>{
        return didomi.getVendor(vendorId)?.flexiblePurposeIds ?: listOf()
    }
}
