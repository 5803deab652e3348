/*
 * Pairs a nullable AuthorNewsDto with a separate, also nullable, list of ItemAuthorDto entries.
 */
package es.melrevex.group.datalayer.domain

data class AuthorNewsContainerDto(
    val authorNewsDto: AuthorNewsDto?,
    val authorNewsList: List<ItemAuthorDto>?,
)
