package es.melrevex.group.domainlayer.domain

/**
 * The stations page: national and local broadcasts.
 */
data class StationBo(
    override val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val breadcrumb: List<BreadcrumbBo>? = null,
    val metadata: MetadataBo? = null,
    val analyticsVars: AnalyticsVarsBo? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    override val type: String? = null,
    val title: String? = null,
    val components: List<StationComponentBo>? = null,
    val channel: ChannelBo? = null,
    val adsUID: String? = null
) : PageBo()
