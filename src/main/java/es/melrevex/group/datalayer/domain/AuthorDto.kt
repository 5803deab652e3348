/*
 * Holds one author record as plain data; every field is nullable, so any of them may be absent.
 */
package es.melrevex.group.datalayer.domain

data class AuthorDto(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val icon: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val name: String?,
    val publicationDate: String?,
    val type: String?
)
