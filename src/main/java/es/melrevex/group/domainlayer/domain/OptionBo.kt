/*
 * Holds one option's fields, all nullable, with dates kept as plain strings.
 */
package es.melrevex.group.domainlayer.domain

data class OptionBo(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val icineticType: String?,
    val icon: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?
)
