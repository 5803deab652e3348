/*
 * Holds one social link's id, title and url, each of which may be null.
 */
package es.melrevex.group.datalayer.domain

data class SocialDto(
    val id: Int?,
    val title: String?,
    val url: String?
)
