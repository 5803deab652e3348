/*
 * Holds a weekly schedule as an immutable data class: seven nullable ProgramDto lists, one per
 * weekday, plus identifiers, string dates and nested analytics and metadata objects.
 */
package es.melrevex.group.datalayer.domain

/**
 * Weekdays are separate properties rather than a map, so code reads each day by name.
 */
data class ProgramingDto(
    val id: Int?,

    val adsUID: String?,
    val analyticsVars: AnalyticsVarsDto?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val description: String?,
    val friday: List<ProgramDto>?,
    val lastModifiedDate: String?,
    val metadata: MetadataDto?,
    val monday: List<ProgramDto>?,
    val name: String?,
    val publicationDate: String?,
    val saturday: List<ProgramDto>?,
    val sunday: List<ProgramDto>?,
    val thursday: List<ProgramDto>?,
    val tuesday: List<ProgramDto>?,
    val wednesday: List<ProgramDto>?,
    val type: String?,
)
