/*
 * Holds an artist's full detail record as an immutable value whose equality and copy cover every
 * property; each one is nullable, so an absent field is simply null.
 */
package es.melrevex.group.datalayer.domain

/**
 * No property has a default, so every constructor call must supply all 23 values, null included;
 * the dates stay as unparsed strings.
 */
data class ArtistDetailsDto (
   val id: Int?,
   val lastModifiedDate: String?,
   val publicationDate: String?,
   val socialNetworks: SocialNetworksDto?,
   val breadcrumb: List<BreadcrumbDto>?,
   val metadata: MetadataDto?,
   val analyticsVars: AnalyticsVarsDto?,
   val contentUrl: String?,
   val contentApiUrl: String?,
   val type: String?,
   val name: String?,
   val origin: String?,
   val birthday: String?,
   val died: String?,
   val realName: String?,
   val bio: String?,
   val awards: String?,
   val website: String?,
   val media: List<MediaXDto>?,
   val foto: List<FotoDto>?,
   val adsUID: String?,
   val contentNewsUrl: String?,
   val contentHomeUrl: String?,
)
