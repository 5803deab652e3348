/*
 * Wraps an optional list of StreamingItemDto entries in the streamings field.
 */
package es.melrevex.group.datalayer.domain

data class StreamingTodayDto(
    val streamings: List<StreamingItemDto>?
)
