package es.melrevex.group.domainlayer.domain

/**
 * Program page, or a podcast list when only items are set.
 */
data class ProgramDetailsBo(
    val adsUID: String? = null,
    val analyticsVars: AnalyticsVarsBo? = null,
    val breadcrumb: List<BreadcrumbBo>? = null,
    val breadcrumbs: List<BreadcrumbBo>? = null,
    val components: List<ComponentBo>? = null,
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    val header: HeaderBo? = null,
    override val id: Int? = null,
    val lastModifiedDate: String? = null,
    val metadata: MetadataBo? = null,
    val publicationDate: String? = null,
    val image: String? = null,
    val image2: String? = null,
    val image3: String? = null,
    val image4: String? = null,
    val coverage: Boolean? = null,
    val description: String? = null,
    val phone: String? = null,
    val hours: String? = null,
    val host: String? = null,
    val cellPhone: String? = null,
    val mail: String? = null,
    val streaming: StreamingBo? = null,
    val theme: ThemeBo? = null,
    val title: String? = null,
    override val type: String? = null,
    val subtype: String? = null,
    val socialNetworks: SocialNetworksBo? = null,
    val items: List<MediaXBo>? = null
) : PageBo()
