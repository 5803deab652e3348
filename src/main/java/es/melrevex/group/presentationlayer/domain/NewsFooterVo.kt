/*
 * Footer entry among the search item view types; equality depends only on id, default 0.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class NewsFooterVo(
    val id: Int = 0
) : ItemSearchViewType.FooterItem()
