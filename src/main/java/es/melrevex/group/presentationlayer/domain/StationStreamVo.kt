/*
 * Parcelable stream of a station, one per entry of StationItemVo.streamings, holding a separate
 * URL per platform; every field defaults to null, so it can be built partially.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationStreamVo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val name: String? = null,
    val urlIos: String? = null,
    val urlWeb: String? = null,
    val urlAndroid: String? = null,
    val urlConfig: String? = null,
    val urlStreaming: String? = null,
    val slugId: String? = null,
    val type: TypeVo? = null
) : Parcelable
