package es.melrevex.group.domainlayer.domain

/**
 * Author or signature of a content item.
 */
data class AuthorBo(
    val avatar: String? = null,
    val contentApiUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val twitterAccount: String? = null,
    val name: String? = null,
    val role: String? = null,
    val subtitle: String? = null
)
