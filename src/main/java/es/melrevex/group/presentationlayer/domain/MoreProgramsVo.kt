/*
 * Immutable value for a program page: every field is nullable, including the elements of the
 * breadcrumb and components lists, so callers must null-check each one.
 */
package es.melrevex.group.presentationlayer.domain

data class MoreProgramsVo (
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val breadcrumb: List<BreadcrumbVo?>?,
    val metadata: MetadataVo?,
    val analyticsVars: AnalyticsVarsVo?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val type: String?,
    val title: String?,
    val components: List<ComponentProgramVo?>?,
    val channel: ChannelVo?,
    val adsUID: String?,
    val header: HeaderVo?,
)
