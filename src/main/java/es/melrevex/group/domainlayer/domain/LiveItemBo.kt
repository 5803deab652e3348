package es.melrevex.group.domainlayer.domain

/**
 * A program on the air now or next.
 */
data class LiveItemBo(
    val id: Int? = null,
    val labels: List<String?>? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val type: String? = null,
    val typeProgram: String? = null,
    val title: String? = null,
    val slugId: String? = null,
    val description: String? = null,
    val hours: String? = null,
    val imageApp: String? = null,
    val streamingId: Int? = null,
    val urlStreaming: String? = null,
    val image: String? = null,
    val host: String? = null,
    val contentApiUrl: String? = null,
    val programApiUrl: String? = null,
    val broadcastId: Int? = null,
    val url: String? = null,
    val programApiUrlContent: String? = null,
    val station: String? = null,
    val media: String? = null,
    val imageSquare: String? = null
)
