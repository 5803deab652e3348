/*
 * Holds the fields a news header needs as a search header item; every field is nullable with no
 * default, so callers must pass each one.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

/**
 * Data class equality and hashCode compare all seventeen fields, lists included.
 */
data class NewsHeaderVo (
    val title: String?,
    val lead: String?,
    val lastModifiedDate: String?,
    val heading: String?,
    val media: List<MediaXVo>?,
    val readTime: Int?,
    val shortTitle: String?,
    val authors: List<AuthorDetailsVo>?,
    val artists: List<ArtistVo>?,
    val artistGroups: List<ArtistVo>?,
    val results: List<HtmlCopeVo>?,
    val goals: List<GoalVo>?,
    val publicationDate: String?,
    val socials: SocialsVo?,
    val streaming: MediaXVo?,
    val youtubeUrl: String?,
    val youtubeID: String?,
): ItemSearchViewType.HeaderItem()
