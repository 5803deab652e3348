/*
 * One bishop in a category list, with photos in media.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires PhotoVo to be parcelable as well.
 */
@Parcelize
data class BishopItemVo(
    val id: Int?,
    val name: String?,
    val position: String?,
    val contentApiUrl: String?,
    val media: List<PhotoVo>?
) : Parcelable
