package es.melrevex.group.domainlayer.domain

/**
 * A media file of an author asset.
 */
data class CopeMediaBo(
    val id: Int? = null,
    val thumb: String? = null,
    val file: String? = null,
    val duration: Int? = null,
    val preset: PresetCopeBo
)
