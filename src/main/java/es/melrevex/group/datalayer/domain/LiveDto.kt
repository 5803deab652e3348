/*
 * Groups live metadata with its list of media entries; both may be null.
 */
package es.melrevex.group.datalayer.domain

data class LiveDto(
    val metadata: LiveMetadataDto?,
    val medias: List<LiveMediaDto>?
)
