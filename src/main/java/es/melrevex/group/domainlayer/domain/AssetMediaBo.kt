package es.melrevex.group.domainlayer.domain

/**
 * A media file of an asset; resolution holds the duration the API sends.
 */
data class AssetMediaBo(
    val id: Int? = null,
    val thumb: String? = null,
    val file: String? = null,
    val resolution: Long? = null,
    val preset: TypeBo? = null
)
