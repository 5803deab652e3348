/*
 * Holds the full data of a news detail, mostly as nullable values, with its body as a list of
 * search item view types.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

/**
 * content is the only field that is not nullable, so a caller must always supply a list, even an
 * empty one.
 */
data class DetailNewsParagraphsVo (
    val adsUID: String?,
    val analyticsVars: AnalyticsVarsVo?,
    val breadcrumb: List<BreadcrumbVo?>?,
    val breadcrumbs: List<BreadcrumbVo?>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val contentUrlAbsolute: String?,
    val header: HeaderVo?,
    val id: Int?,
    val lastModifiedDate: String?,
    val lead: String?,
    val metadata: MetadataVo?,
    val theme: ThemeVo?,
    val title: String?,
    val type: String?,
    val content: List<ItemSearchViewType>,
    val youtubeUrl: String?,
    val youtubeID: String?
)
