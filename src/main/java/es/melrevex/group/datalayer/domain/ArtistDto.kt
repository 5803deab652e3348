/*
 * Holds a shorter artist record: all ten properties are nullable and must be passed to the
 * constructor, with social networks typed as SocialNetworksXDto.
 */
package es.melrevex.group.datalayer.domain

data class ArtistDto (
   val contentApiUrl: String?,
   val contentUrl: String?,
   val foto: List<FotoDto>?,
   val id: Int?,
   val lastModifiedDate: String?,
   val media: List<MediaXDto>?,
   val name: String?,
   val publicationDate: String?,
   val socialNetworks: SocialNetworksXDto?,
   val type: String?,
)
