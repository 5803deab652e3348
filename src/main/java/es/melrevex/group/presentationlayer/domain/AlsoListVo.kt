/*
 * Search-list entry bundling a list of SearchItemVo values as one item.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class AlsoListVo(
    val content: List<SearchItemVo>
): ItemSearchViewType.AlsoListItem()
