package es.melrevex.group.domainlayer.domain

/**
 * A program of the more-programs page.
 */
data class ItemProgramBo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    val type: String? = null,
    val title: String? = null,
    val hours: String? = null,
    val host: String? = null,
    val image: String? = null,
    val streaming: StreamingBo? = null,
    val typePresenter: String? = null,
    val typeInfo: TypeBo? = null
)
