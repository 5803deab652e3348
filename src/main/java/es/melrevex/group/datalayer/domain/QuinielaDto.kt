package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Answer of the quiniela request: the asked round's quiniela, the current and the last round.
 */
data class QuinielaDto(
    val quiniela: QuinielaItemDto?,
    @SerializedName("current_round")
    val currentRound: String?,
    val totalRound: String?
)
