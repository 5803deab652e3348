package es.melrevex.group.datalayer.domain

/**
 * A programme's complete-hours page. Laid out like ProgramDetailsDto, plus the breadcrumb and the
 * hours grouped in entries (25th, the place CompleteHoursDeserializer fills for a bare media list).
 */
data class CompleteHoursDto(
    val adsUID: String?,
    val analyticsVars: AnalyticsVarsDto?,
    val breadcrumb: List<BreadcrumbDto>?,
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
    val entries: List<EntryDto>?,
    val title: String?,
    val type: String?,
    val subtype: String?,
    val socialNetworks: List<SocialsCopeDto>?,
    val items: List<MediaXDto>?
)
