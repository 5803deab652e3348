/*
 * Wraps a nullable StreamingItemBo list; callers handle null as well as empty.
 */
package es.melrevex.group.domainlayer.domain

data class StreamingTodayBo(
    val streamings: List<StreamingItemBo>?
)
