// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version:
// a banner view that stays empty; each load tells its AdListener, on the main looper, that no ad came.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adUnitId: String? = null

    var adListener: AdListener? = null

    /** The sizes the slot accepts; a request would carry them. */
    private var sizes: List<AdSize> = emptyList()

    fun setAdSizes(vararg adSizes: AdSize) {
        sizes = adSizes.toList()
    }

    fun setAdSize(adSize: AdSize) {
        sizes = listOf(adSize)
    }

    fun loadAd(adRequest: AdManagerAdRequest) {
        // The request, sizes and adUnitId are ignored; the SDK instead needs a size and unit id
        // before loading.
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }
}
