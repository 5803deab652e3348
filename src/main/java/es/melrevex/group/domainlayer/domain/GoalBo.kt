package es.melrevex.group.domainlayer.domain

/**
 * Audio of a goal.
 */
data class GoalBo(
    val id: Int? = null,
    val title: String? = null,
    val shortTitle: String? = null,
    val type: String? = null,
    val media: List<MediaBo>? = null,
    val thumb: List<MediaBo>? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null
)
