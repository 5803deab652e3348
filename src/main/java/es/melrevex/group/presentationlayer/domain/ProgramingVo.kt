package es.melrevex.group.presentationlayer.domain

/**
 * The week's programme schedule, one list per day.
 */
data class ProgramingVo(
    val id: Int?,
    val name: String?,
    val monday: List<ProgramVo>?,
    val tuesday: List<ProgramVo>?,
    val wednesday: List<ProgramVo>?,
    val thursday: List<ProgramVo>?,
    val friday: List<ProgramVo>?,
    val saturday: List<ProgramVo>?,
    val sunday: List<ProgramVo>?
)
