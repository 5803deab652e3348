package es.melrevex.group.datalayer.domain

/**
 * Bishops in office (actual) and emeritus.
 */
data class BishopsDto(
    val actual: BishopListDto?,
    val emeritus: BishopListDto?
)
