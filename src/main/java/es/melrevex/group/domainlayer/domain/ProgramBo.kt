package es.melrevex.group.domainlayer.domain

/**
 * A program of the programming schedule.
 */
data class ProgramBo(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val labels: List<String>? = null,
    val subtype: String? = null,
    val type: String? = null,
    val image: String? = null,
    val thumbnail: String? = null,
    val hours: String? = null,
    val host: String? = null,
    val broadcastStart: Long? = null,
    val broadcastEnd: Long? = null,
    val slugId: String? = null,
    val streamingId: Int? = null,
    val streamingAndroid: String? = null,
    val streamingApiUrl: String? = null,
    val contentUrl: String? = null
)
