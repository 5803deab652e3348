/*
 * Holds one link's content URLs, description, icon, id, title, type, and last-modified and
 * publication dates as strings, all nullable.
 */
package es.melrevex.group.domainlayer.domain

data class LinkBo(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val description: String?,
    val icineticType: String?,
    val icon: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?
)
