package es.melrevex.group.domainlayer.domain

/**
 * The quiniela of a round: prizes, winners and matches.
 */
data class QuinielaItemBo(
    val round: String? = null,
    val revenue: String? = null,
    val jackpot: String? = null,
    val totalBets: String? = null,
    val winners15: String? = null,
    val winners14: String? = null,
    val winners13: String? = null,
    val winners12: String? = null,
    val winners11: String? = null,
    val winners10: String? = null,
    val rewards15: String? = null,
    val rewards14: String? = null,
    val rewards13: String? = null,
    val rewards12: String? = null,
    val rewards11: String? = null,
    val rewards10: String? = null,
    val lines: List<QuinielaLineBo>? = null
)
