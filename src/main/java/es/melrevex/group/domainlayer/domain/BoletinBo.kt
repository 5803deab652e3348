/*
 * Holds one item's dates, texts, theme and three content URLs, plus thumb and media lists whose
 * elements may themselves be null; every field is nullable.
 */
package es.melrevex.group.domainlayer.domain

data class BoletinBo (
    val id : Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: String?,
    val title: String?,
    val lead: String?,
    val footer: String?,
    val thumb: List<AssetMediaBo?>?,
    val media: List<AssetMediaBo?>?,
    val theme: ThemeBo?,
    val audiotype: List<ThemeBo?>?,
    val contentUrl: String?,
    val contentRssUrl: String?,
    val contentApiUrl: String?
)
