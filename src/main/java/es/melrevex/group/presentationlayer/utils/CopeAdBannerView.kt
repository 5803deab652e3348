/*
 * A layout that fills itself with an ad banner picked by the build's ADS_PROVIDER setting. Every
 * constructor runs the same setup. That setup clears any children, and for the Google provider it
 * inflates the banner layout into this view and keeps a reference to it. The Smart AdServer branch
 * adds nothing, and destroy releases the Smart AdServer banner only if one is set.
 */
package es.melrevex.group.presentationlayer.utils

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.smartadserver.android.library.ui.SASBannerView

import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsProvider

class CopeAdBannerView : ConstraintLayout {

    /**
     * Set only by the Google branch of init; stays null for any other provider.
     */
    var bannerGoogleView: ConstraintLayout? = null
        private set

    var bannerSASBanner: SASBannerView? = null
        private set

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        removeAllViews()
        when(BuildConfig.ADS_PROVIDER) {
            AdsProvider.GOOGLE_ADS -> {
                inflate(context, R.layout.view_ad_google_banner_view, this)
                bannerGoogleView = findViewById(R.id.view__ad__google_banner)
            }
            AdsProvider.SMART_AD_SERVER -> {
            }
        }

    }

    fun destroy() {
        bannerSASBanner?.onDestroy()
    }

}
