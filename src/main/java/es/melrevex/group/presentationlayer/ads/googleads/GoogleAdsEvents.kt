/*
 * Declares one call per ad placement that builds and loads a Google ad view into a given
 * ConstraintLayout, taking a coroutine scope and an optional listener that defaults to null.
 */
package es.melrevex.group.presentationlayer.ads.googleads

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import kotlinx.coroutines.CoroutineScope

interface GoogleAdsEvents {

    fun getBanner(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener? = null)

    fun getRoba1(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener? = null)

    fun getRoba2(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener? = null)
    
    fun getMegaBanner(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener? = null)

    fun getMegaBanner2(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener? = null)
}
