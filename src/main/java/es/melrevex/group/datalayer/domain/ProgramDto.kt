/*
 * Holds one program entry as an immutable data class. Every field is nullable, so callers must
 * handle absent values.
 */
package es.melrevex.group.datalayer.domain

/**
 * Start and end are Long values, and streamings nests a list of StreamingDto entries.
 */
data class ProgramDto(
    val description: String?,
    val end: Long?,
    val host: String?,
    val hours: String?,
    val programId: Int?,
    val broadcastId: Int?,
    val image: String?,
    val imageApp: String?,
    val labels: List<String>?,
    val slugId: String?,
    val start: Long?,
    val streamingId: Int?,
    val title: String?,
    val type: String?,
    val streamings: List<StreamingDto>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
)
