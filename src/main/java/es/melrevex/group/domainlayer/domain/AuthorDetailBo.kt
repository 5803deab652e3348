package es.melrevex.group.domainlayer.domain

/**
 * Author page.
 */
data class AuthorDetailBo(
    override val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val media: List<MediaXBo>? = null,
    val breadcrumbs: List<BreadcrumbBo>? = null,
    val metadata: MetadataBo? = null,
    val analyticsVars: AnalyticsVarsBo? = null,
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    override val type: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val lead: String? = null,
    val news: AuthorNewsBo? = null,
    val videos: AuthorVideosBo? = null,
    val programs: List<ItemBo>? = null,
    val assets: List<AuthorAssetBo>? = null
) : PageBo()
