/*
 * Holds one record's details as nullable fields, nesting other DTOs for analytics, components,
 * header, metadata, streaming, theme, type, social networks and media items.
 */
package es.melrevex.group.datalayer.domain

/**
 * As a data class it gets equals, hashCode, toString and copy built from every constructor field;
 * no field has a default, so each must be passed, null included.
 */
data class ProgramDetailsDto(
    val adsUID: String?,
    val analyticsVars: AnalyticsVarsDto?,
    val components: List<ComponentDto>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val header: HeaderDto?,
    val id: Int?,
    val lastModifiedDate: String?,
    val metadata: MetadataDto?,
    val publicationDate: String?,
    val image: String?,
    val image2: String?,
    val image3: String?,
    val image4: String?,
    val cobertura: Boolean?,
    val description: String?,
    val phone: String?,
    val hours: String?,
    val host: String?,
    val mobile: String?,
    val mail: String?,
    val streaming: StreamingDto?,
    val theme: ThemeDto?,
    val title: String?,
    val type: ItemTypeDto?,
    val subtype: String?,
    val socialNetworks: List<SocialsCopeDto>?,
    val items: List<MediaXDto>?
)
