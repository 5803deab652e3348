/*
 * Holds a nullable list of ItemAuthorDto entries together with a nullable next string.
 */
package es.melrevex.group.datalayer.domain

data class AuthorNewsDto(
    val items: List<ItemAuthorDto>?,
    val next: String?
)
