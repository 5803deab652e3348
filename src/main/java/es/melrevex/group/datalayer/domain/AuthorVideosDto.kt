/*
 * Holds a nullable list of MediaXDto entries together with a nullable next string.
 */
package es.melrevex.group.datalayer.domain

data class AuthorVideosDto(
    val items: List<MediaXDto>?,
    val next: String?
)
