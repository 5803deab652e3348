package es.melrevex.group.domainlayer.domain

/**
 * One result of a search or a related item.
 */
data class SearchItemBo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val thumbnail: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    val type: String? = null,
    val title: String? = null,
    val shortTitle: String? = null,
    val ladeTitle: String? = null,
    val lead: String? = null,
    val cover: Boolean,
    val authors: List<AuthorBo>? = null,
    val media: List<MediaXBo>? = null,
    val mediaAssets: List<MediaBo>? = null,
    val theme: ThemeBo? = null,
    val results: List<HtmlCopeBo>? = null,
    val program: String? = null,
    val labels: String? = null
)
