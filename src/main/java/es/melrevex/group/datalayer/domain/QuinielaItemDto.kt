package es.melrevex.group.datalayer.domain

/**
 * The quiniela of a round: prize figures per number of hits and its lines.
 */
data class QuinielaItemDto(
    val round: String?,
    val revenue: String?,
    val jackpot: String?,
    val totalBets: String?,
    val winners15: String?,
    val winners14: String?,
    val winners13: String?,
    val winners12: String?,
    val winners11: String?,
    val winners10: String?,
    val rewards15: String?,
    val rewards14: String?,
    val rewards13: String?,
    val rewards12: String?,
    val rewards11: String?,
    val rewards10: String?,
    val lines: List<QuinielaLineDto>?
)
