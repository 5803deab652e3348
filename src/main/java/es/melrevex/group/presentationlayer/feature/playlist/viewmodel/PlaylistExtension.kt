package es.melrevex.group.presentationlayer.feature.playlist.viewmodel

import es.melrevex.group.domainlayer.domain.PlaylistBo
import es.melrevex.group.presentationlayer.feature.playlist.PlaylistVo

/**
 * Field-for-field copy of a playlist entry for the playlist page.
 */
fun PlaylistBo.toVo() = PlaylistVo(
    id = id,
    title = title,
    subtitle = subtitle,
    duration = duration,
    type = type,
    urlWeb = urlWeb,
    urlApiWeb = urlApiWeb,
    urlFile = urlFile,
    addedTime = addedTime
)
