package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A live broadcast: its programme (metadata) and the streams it can be played from (medias).
 */
@Parcelize
data class LiveVo(
    val id: Int? = 0,
    val metadata: LiveMetadataVo?,
    val medias: List<LiveMediaVo>?,
    val type: String?
) : Parcelable
