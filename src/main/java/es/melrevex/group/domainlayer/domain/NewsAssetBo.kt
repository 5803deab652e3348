package es.melrevex.group.domainlayer.domain

/**
 * A media asset of an article.
 */
data class NewsAssetBo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val type: String? = null,
    val title: String? = null,
    val heading: String? = null,
    val shortTitle: String? = null,
    val footer: String? = null,
    val author: String? = null,
    val source: String? = null,
    val hideComments: Boolean,
    val thumb: List<AssetMediaBo>? = null,
    val image: List<AssetMediaBo>? = null,
    val media: List<AssetMediaBo>? = null,
    val theme: ThemeBo? = null,
    val contentApiUrl: String? = null
)
