/*
 * Shows a banner ad for an ad row in the detail list, but only when the injected ads manager
 * reports that Google ads are available. onBind sets margins and centering on the banner view. It
 * then asks AdsBannerManager to load the placement that matches the AdVo's type into that view,
 * using the coroutine scope passed in by the holder's creator.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsBannerManager
import es.melrevex.group.presentationlayer.ads.AdsType
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import es.melrevex.group.presentationlayer.domain.AdVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView
import es.melrevex.group.presentationlayer.utils.toDp
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

import kotlinx.coroutines.CoroutineScope

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class DetailsAdViewHolder(
    itemView: View,
    val coroutineScope: CoroutineScope,
) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView), KoinComponent {

    /**
     * Koin resolves this lazily under the "adsManager" qualifier, so the lookup first happens
     * inside onBind.
     */
    private val adsManager: AdsManager by inject(named("adsManager"))
    private val sasBannerView by lazy { itemView.findViewById<CopeAdBannerView>(R.id.sas_ad_view) }
    private val container: View = itemView

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        if (adsManager.areGoogleAdsAvailable()) {
            (item as? AdVo)?.let { ad ->
                val params = sasBannerView.layoutParams as? LinearLayout.LayoutParams
                // The params change only when the banner sits in a LinearLayout. For any other
                // parent the cast yields null, and the banner keeps its margins and gravity.
                params?.topMargin = toDp(24, container.context)
                params?.bottomMargin = toDp(24, container.context)
                params?.gravity = Gravity.CENTER
                // ROBA1, ROBA2 and MEGABANNER each load their own placement; any other ad type
                // leaves the banner view untouched.
                when (ad.type) {
                    AdsType.ROBA1 -> AdsBannerManager.getRoba1(sasBannerView, coroutineScope)
                    AdsType.ROBA2 -> AdsBannerManager.getRoba2(sasBannerView, coroutineScope)
                    AdsType.MEGABANNER -> AdsBannerManager.getMegaBanner(
                        sasBannerView,
                        coroutineScope
                    )
                    else -> Unit
                }
            }
        }
    }
}
