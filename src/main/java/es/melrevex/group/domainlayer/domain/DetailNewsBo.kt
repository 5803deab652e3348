/*
 * Holds one detail page as an immutable value in which every field is nullable, so absent data
 * stays null rather than failing construction and callers must check each field before use. As a
 * PageBo it can go wherever that base type is expected, supplying its id and type by overriding
 * them. Related content comes in separate lists, some of SearchItemBo and some of MediaXBo, each
 * nullable on its own.
 */
package es.melrevex.group.domainlayer.domain

/**
 * As a data class, its equals, hashCode, toString, copy and componentN functions cover all
 * constructor properties, including the overridden id and type.
 */
data class DetailNewsBo (
    val adsUID: String?,
    val analyticsVars: AnalyticsVarsBo?,
    val breadcrumb: List<BreadcrumbBo>?,
    val breadcrumbs: List<BreadcrumbBo>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val contentUrlAbsolute: String?,
    val header: HeaderBo?,
    override val id: Int?,
    val lastModifiedDate: String?,
    val lead: String?,
    val media: List<MediaXBo>?,
    val metadata: MetadataBo?,
    val publicationDate: String?,
    val readTime: Int?,
    val shortTitle: String?,
    val socials: SocialsBo?,
    val textField: String?,
    val theme: ThemeBo?,
    val title: String?,
    override val type: String?,

    val heading: String?,
    val authors: List<AuthorDetailBo>?,
    val artists: List<ArtistBo>?,
    val artistGroups: List<ArtistBo>?,
    val results: List<HtmlCopeBo>?,
    val golLocal: List<GoalBo>?,
    val golVisitante: List<GoalBo>?,

    val highlightRelatedNews: List<SearchItemBo>?,
    val highlightRelatedNewsWithoutImg: List<SearchItemBo>?,
    val highlightRelatedsWithImg: List<SearchItemBo>?,
    val highlightRelatedsWithoutImg: List<SearchItemBo>?,

    val highlightRelatedAux: List<MediaXBo>?,
    val highlightRelatedsAuxWithoutImg: List<MediaXBo>?,

    val protagonistTitle: String?,
    val protagonistReligionTitle: String?,
    val mediaReligionTitle: String?,

    val newsProtagonists: List<SearchItemBo>?,
    val assetProtagonists: List<MediaXBo>?,
    val protagonistsNews: List<SearchItemBo>?,
    val protagonistsAsset: List<MediaXBo>?,

    val newsComp: List<SearchItemBo>?,
    val newsOpinion: List<SearchItemBo>?,
    val news: List<SearchItemBo>?,
    val assetComp: List<MediaXBo>?,
    val assetOpinion: List<MediaXBo>?,
    val assets: List<MediaXBo>?,

    val streaming: List<StreamingNewsBo>?,
    val youtubeUrl: String?,
    val youtubeID: String?

):PageBo()
