/*
 * Groups an optional title with search items into one related-list search row.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class RelatedListVo (
    val relatedTitle: String?,
    val content: List<SearchItemVo>
): ItemSearchViewType.RelatedListItem()
