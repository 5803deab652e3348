package es.melrevex.group.domainlayer.domain

/**
 * The program of a live: title, times, images and what is on the air.
 */
data class LiveMetadataBo(
    val id: Int? = null,
    val labels: List<String>? = null,
    val duration: Long = 0L,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val type: String? = null,
    val typeProgram: String? = null,
    val language: String? = null,
    val title: String? = null,
    val url: String? = null,
    val slugId: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val hours: String? = null,
    val imageApp: String? = null,
    val image: String? = null,
    val extendedImage: String? = null,
    val poster: String? = null,
    val permanent: Boolean? = null,
    val streams: LiveStreamsBo? = null,
    val media: String? = null,
    val mediaType: String? = null,
    val programApiUrl: String? = null,
    val descriptionShort: String? = null,
    val disclaimer: String? = null,
    val imageSquare: String? = null,
    val imageTranslucid: String? = null,
    val streamings: String? = null
)
