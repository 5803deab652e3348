/*
 * A titled list of search items, tagged with TYPE_PROTAGONISTS_RELIGION so search lists give it
 * its own row kind.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class ProtagonistsReligionVo(
    val title: String?,
    val list: List<SearchItemVo>?
) : ItemSearchViewType(ItemSearchViewType.SearchViewType.TYPE_PROTAGONISTS_RELIGION.type)
