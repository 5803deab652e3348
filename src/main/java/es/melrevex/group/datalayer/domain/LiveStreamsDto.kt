/*
 * Splits live items into on-the-air and next lists, either possibly null.
 */
package es.melrevex.group.datalayer.domain

data class LiveStreamsDto(val onTheAir: List<LiveItemDto>?, val next: List<LiveItemDto>?)
