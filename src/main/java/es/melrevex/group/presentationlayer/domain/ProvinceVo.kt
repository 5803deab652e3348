/*
 * Parcelable province that StationItemVo carries, with both values optional.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceVo(
    val uid: String?,
    val name: String?
) : Parcelable
