/*
 * Data class pairing nullable totalTime and actualTime as Long values.
 */
package es.melrevex.group.presentationlayer.domain

data class DurationVo(
    val totalTime: Long?,
    val actualTime: Long?
)
