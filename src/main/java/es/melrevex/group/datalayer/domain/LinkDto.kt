/*
 * Value holder for one link; all ten fields are nullable, so absent values stay null.
 */
package es.melrevex.group.datalayer.domain

data class LinkDto(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val description: String?,
    val icineticType: String?,
    val icon: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?,
    val type: String?
)
