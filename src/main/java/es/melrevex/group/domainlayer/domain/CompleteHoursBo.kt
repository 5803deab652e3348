package es.melrevex.group.domainlayer.domain

/**
 * The complete hours of a program.
 */
data class CompleteHoursBo(
    val adsUID: String? = null,
    val analyticsVars: AnalyticsVarsBo? = null,
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    override val id: Int? = null,
    val title: String? = null,
    override val type: String? = null,
    val entries: List<EntryBo>? = null,
    val items: List<MediaXBo>? = null
) : PageBo()
