/*
 * Pairs nullable lists of artists and artist groups as one search ArtistsItem view type.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class NewsArtistVo(
    val artists: List<ArtistVo>?,
    val artistGroups: List<ArtistVo>?
) : ItemSearchViewType.ArtistsItem()
