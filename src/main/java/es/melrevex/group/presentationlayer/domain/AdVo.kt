/*
 * Search-list ad entry; its only data is the AdsType chosen for that slot.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.ads.AdsType
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class AdVo(
    val type: AdsType
) : ItemSearchViewType.AdItem()
