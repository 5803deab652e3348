/*
 * Describes a station page: identity, dates, breadcrumb, metadata, analytics, content URLs, title,
 * components, channel and ads UID, all nullable.
 */
package es.melrevex.group.datalayer.domain

data class StationDto (
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val breadcrumb: List<BreadcrumbDto>?,
    val metadata: MetadataDto?,
    val analyticsVars: AnalyticsVarsDto?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val type: String?,
    val title: String?,
    val components: List<StationComponentDto>?,
    val channel: ChannelDto?,
    val adsUID: String?
)
