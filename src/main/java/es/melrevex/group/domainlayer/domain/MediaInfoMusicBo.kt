package es.melrevex.group.domainlayer.domain

/**
 * Bare author and title of the song on air, when no track details are found.
 */
data class MediaInfoMusicBo(
    val author: String,
    val title: String
)
