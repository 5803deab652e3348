/*
 * Carries a search pre-header's title, icon and optional button list as one search-list item type.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class PreHeaderVo(
    val title: String?,
    val icon: String?,
    val btnList: List<DetailHeaderBtnVo>?): ItemSearchViewType.PreHeaderItem()
