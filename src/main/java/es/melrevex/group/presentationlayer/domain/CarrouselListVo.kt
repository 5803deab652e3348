/*
 * Groups a list of SearchItemVo values into one ItemSearchViewType.CarrouselItem entry.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class CarrouselListVo(val content: List<SearchItemVo>): ItemSearchViewType.CarrouselItem()
