package es.melrevex.group.domainlayer.domain

/**
 * Bishops in office and emeritus bishops.
 */
data class BishopsBo(
    val actual: BishopListBo? = null,
    val emeritus: BishopListBo? = null
)
