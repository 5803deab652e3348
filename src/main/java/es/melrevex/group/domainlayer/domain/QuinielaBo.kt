package es.melrevex.group.domainlayer.domain

/**
 * The quiniela and the round it belongs to.
 */
data class QuinielaBo(
    val quiniela: QuinielaItemBo? = null,
    val currentRound: String? = null,
    val totalRound: String? = null
)
