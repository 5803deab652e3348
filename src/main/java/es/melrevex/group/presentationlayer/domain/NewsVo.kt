/*
 * Holds a news item's content, header and metadata as fourteen nullable fields without defaults.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * Unlike the header and footer, it extends no search view type.
 */
data class NewsVo (
    val adsUID: String?,
    val analyticsVars: AnalyticsVarsVo?,
    val breadcrumb: List<BreadcrumbVo>?,
    val channel: ChannelVo?,
    val components: List<ComponentVo>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val header: HeaderVo?,
    val id: Int?,
    val lastModifiedDate: String?,
    val metadata: MetadataVo?,
    val publicationDate: String?,
    val title: String?,
    val type: String?
)
