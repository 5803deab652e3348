/*
 * Parcelable pairing of a NetworksVo with a share value and a type, all optional.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialsVo(
    val socialNetwork: NetworksVo?,
    val share: String?,
    val type: String?
) : Parcelable
