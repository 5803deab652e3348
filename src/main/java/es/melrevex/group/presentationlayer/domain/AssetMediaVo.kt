/*
 * One file of an asset; every field defaults to null, so callers may set any subset by name.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetMediaVo(
    val id: Int? = null,
    val thumb: String? = null,
    val file: String? = null,
    val duration: Long? = null,
    val preset: TypeVo? = null
) : Parcelable
