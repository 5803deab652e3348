/*
 * Subclasses PageBo, overriding its id and type, and carries dates, URLs, a title and two separate
 * media lists.
 */
package es.melrevex.group.domainlayer.domain

/**
 * allowDownload is the only non-nullable field, so every caller must supply it.
 */
data class DetailNewsFooterBO(
    override val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    override val type: String?,
    val title: String?,
    val allowDownload: Boolean,
    val mediaXList: List<MediaXBo>?,
    val mediaList: List<MediaBo>?
) : PageBo()
