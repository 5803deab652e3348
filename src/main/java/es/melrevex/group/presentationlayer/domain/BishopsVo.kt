package es.melrevex.group.presentationlayer.domain

/**
 * The bishops in office (actual) and the retired ones (emeritus).
 */
data class BishopsVo(
    val actual: BishopListVo,
    val emeritus: BishopListVo
)
