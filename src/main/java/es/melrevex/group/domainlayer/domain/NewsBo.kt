/*
 * Carries a page's content as a PageBo; every field is nullable, so a page may arrive partly
 * filled.
 */
package es.melrevex.group.domainlayer.domain

/**
 * Supplies id and type as overrides of PageBo; data-class equality compares all fifteen
 * constructor properties, lists included.
 */
data class NewsBo(
    val adsUID: String?,
    val analyticsVars: AnalyticsVarsBo?,
    val breadcrumb: List<BreadcrumbBo>?,
    val channel: ChannelBo?,
    val components: List<ComponentBo>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val header: HeaderBo?,
    override val id: Int?,
    val items: List<ItemBo>?,
    val lastModifiedDate: String?,
    val metadata: MetadataBo?,
    val publicationDate: String?,
    val title: String?,
    override val type: String?,
) : PageBo()
