package es.melrevex.group.domainlayer.domain

/**
 * Audio asset of an author.
 */
data class AuthorAssetBo(
    val id: Int,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val type: String? = null,
    val title: String? = null,
    val thumb: List<AssetMediaBo>? = null,
    val media: List<CopeMediaBo>? = null,
    val authors: List<AuthorBo>? = null,
    val theme: ThemeBo? = null,
    val contentUrl: String? = null,
    val contentRssUrl: String? = null,
    val contentApiUrl: String? = null
)
