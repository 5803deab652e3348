package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One network link of an artist (facebook, instagram, twitter or youtube).
 */
@Parcelize
data class SocialVo(
    val id: Int?,
    val title: String?,
    val url: String?
) : Parcelable
