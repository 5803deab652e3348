package es.melrevex.group.domainlayer.domain

/**
 * Videos of an author; next is the url of the following page.
 */
data class AuthorVideosBo(
    val items: List<MediaXBo>? = null,
    val next: String? = null
)
