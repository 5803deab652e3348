/*
 * One diocese entry of a province list, parcelable so it can be put in an Intent or Bundle.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiocesesItemsVo(
    val id: Int?,
    val name: String?,
    val contentUrl: String?,
    val contentApiUrl: String?
) : Parcelable
