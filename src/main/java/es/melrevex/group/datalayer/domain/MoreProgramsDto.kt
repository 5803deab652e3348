/*
 * Groups a content item's optional scalar fields with nested metadata, breadcrumbs and components
 * into one immutable value.
 */
package es.melrevex.group.datalayer.domain

/**
 * No property has a default, so both lists may arrive null rather than empty.
 */
data class MoreProgramsDto(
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
    val components: List<ComponentProgramDto>?,
    val channel: ChannelDto?,
    val adsUID: String?,
    val header: HeaderDto?
)
