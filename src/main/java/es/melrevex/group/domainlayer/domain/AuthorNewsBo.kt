package es.melrevex.group.domainlayer.domain

/**
 * News of an author; next is the url of the following page.
 */
data class AuthorNewsBo(
    val items: List<ItemBo>? = null,
    val next: String? = null
)
