/*
 * Groups live items into two nullable lists, onTheAir and next.
 */
package es.melrevex.group.domainlayer.domain

data class LiveStreamsBo(
    val onTheAir: List<LiveItemBo>?,
    val next: List<LiveItemBo>?
)
