/*
 * Artist summary as an immutable data class; every property is nullable, so callers must handle
 * absent values.
 */
package es.melrevex.group.domainlayer.domain

data class ArtistBo(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val foto: List<FotoBo>?,
    val id: Int?,
    val lastModifiedDate: String?,
    val media: List<MediaXBo>?,
    val name: String?,
    val publicationDate: String?,
    val socialNetworks: SocialNetworksXBo?,
    val type: String?
)
