/*
 * Carries one station's content, from dates and URLs to components, channel and analytics, as an
 * immutable value.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * Every property is nullable, so any of them may be absent.
 */
data class StationVo(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val breadcrumb: List<BreadcrumbVo>?,
    val metadata: MetadataVo?,
    val analyticsVars: AnalyticsVarsVo?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val type: String?,
    val title: String?,
    val components: List<StationComponentVo>?,
    val channel: ChannelVo?,
    val adsUID: String?
)
