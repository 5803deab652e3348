/*
 * Pairs a stream url with its type as parcelable data.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveMediaVo(
    val url: String?,
    val type: String?
) : Parcelable
