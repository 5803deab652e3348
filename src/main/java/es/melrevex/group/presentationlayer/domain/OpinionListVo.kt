/*
 * Wraps a list of search items as one opinion-list entry for the search adapter.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class OpinionListVo(
    val content: List<SearchItemVo>
) : ItemSearchViewType.OpinionListItem()
