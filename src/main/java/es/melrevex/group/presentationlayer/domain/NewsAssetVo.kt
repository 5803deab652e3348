/*
 * Holds one news asset with nullable metadata, thumbnail, image and media lists and a theme; only
 * hideComments is non-null, so every caller must supply it.
 */
package es.melrevex.group.presentationlayer.domain

data class NewsAssetVo(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: String?,
    val title: String?,
    val shortTitle: String?,
    val footer: String?,
    val author: String?,
    val source: String?,
    val hideComments: Boolean,
    val thumb: List<AssetMediaVo>?,
    val image: List<AssetMediaVo>?,
    val media: List<AssetMediaVo>?,
    val theme: ThemeVo?,
    val contentApiUrl: String?
)
