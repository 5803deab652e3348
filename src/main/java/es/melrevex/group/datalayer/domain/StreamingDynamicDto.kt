/*
 * Wraps an optional list of StreamingItemDto entries, left null when absent.
 */
package es.melrevex.group.datalayer.domain

data class StreamingDynamicDto(
    val items: List<StreamingItemDto>?
)
