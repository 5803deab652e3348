package es.melrevex.group.datalayer.domain

/**
 * An audio of a goal; media holds the audio files, thumb the images.
 */
data class GoalDto(
    val id: Int?,
    val title: String?,
    val shortTitle: String?,
    val type: String?,
    val media: List<AssetMediaDto>?,
    val thumb: List<AssetMediaDto>?,
    val contentUrl: String?,
    val contentApiUrl: String?
)
