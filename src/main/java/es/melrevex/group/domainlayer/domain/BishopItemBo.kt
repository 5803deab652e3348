package es.melrevex.group.domainlayer.domain

/**
 * A bishop in a list.
 */
data class BishopItemBo(
    val id: Int? = null,
    val name: String? = null,
    val position: String? = null,
    val contentApiUrl: String? = null,
    val media: List<FotoBo>? = null
)
