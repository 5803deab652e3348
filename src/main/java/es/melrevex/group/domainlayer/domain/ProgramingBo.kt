package es.melrevex.group.domainlayer.domain

/**
 * The programming schedule, day by day.
 */
data class ProgramingBo(
    override val id: Int? = null,
    val adsUID: String? = null,
    val analyticsVars: AnalyticsVarsBo? = null,
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    val description: String? = null,
    val name: String? = null,
    override val type: String? = null,
    val monday: List<ProgramBo>? = null,
    val tuesday: List<ProgramBo>? = null,
    val wednesday: List<ProgramBo>? = null,
    val thursday: List<ProgramBo>? = null,
    val friday: List<ProgramBo>? = null,
    val saturday: List<ProgramBo>? = null,
    val sunday: List<ProgramBo>? = null
) : PageBo()
