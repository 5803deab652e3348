/*
 * Loads an advertising banner into a recycled list row, but only when the ads manager reports that
 * Google ads are available. On bind it finds the banner view in the row and passes that view,
 * together with the supplied coroutine scope, to AdsBannerManager. It chooses which banner call to
 * make from the item's view type id.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsBannerManager
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

import kotlinx.coroutines.CoroutineScope

import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

class NativeAdViewHolder(itemView: View, val scope: CoroutineScope) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView), KoinComponent {

    /**
     * Resolved from Koin's root scope by the "adsManager" qualifier on first access, so a missing
     * definition only fails at the first bind.
     */
    private val adsManager: AdsManager by lazy {
        getKoin().rootScope.get(named("adsManager"))
    }

    private val sasBannerView: CopeAdBannerView by lazy { itemView.findViewById(R.id.fragment_banner_media__img__content) }

    override fun onBind(item: BlockNewsViewType, callback: (action: NewsActionView) -> Unit) {
        // When ads are unavailable, the row is left as inflated and no banner request is made.
        if (adsManager.areGoogleAdsAvailable()) {
            // NATIVE_AD_NORMAL and MEGABANNER_AD each get their own call; every other block type
            // falls through to getRoba2.
            when (BlockNewsViewType.BlockType.getIdBlockTypeByViewType(item.viewTypeId)) {
                BlockNewsViewType.BlockType.NATIVE_AD_NORMAL -> {
                    AdsBannerManager.getRoba1(sasBannerView, scope)
                }
                BlockNewsViewType.BlockType.MEGABANNER_AD -> AdsBannerManager.getMegaBanner(sasBannerView, scope)
                else -> AdsBannerManager.getRoba2(sasBannerView, scope)
            }
        }
    }
}
