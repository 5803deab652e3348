/*
 * Singleton that starts consent handling by passing the Application to an AdsManager, which Koin
 * resolves lazily under the adsManager qualifier when init first runs.
 */
package es.melrevex.group.consent

import android.app.Application
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

object ConsentInitiatorImpl : ConsentInitiator, KoinComponent {

    private val adsManager by inject<AdsManager>(named("adsManager"))

    override fun init(application: Application) {
        adsManager.init(application)
    }

}
