/*
 * One list of an author's videos or audios; the mapper always leaves next null for audios.
 */
package es.melrevex.group.presentationlayer.domain

data class AuthorVideosVo(
    val items: List<MediaXVo>?,
    val next: String?
)
