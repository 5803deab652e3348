package es.melrevex.group.presentationlayer.feature.share_menu.viewmodel

import es.melrevex.group.domainlayer.domain.PlaylistBo
import es.melrevex.group.presentationlayer.feature.share_menu.ShareMenuVo
import java.util.Date

/**
 * The playlist entry of the shared media, stamped with the time it is added.
 */
fun ShareMenuVo.toBo(addedTime: Date) = PlaylistBo(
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
