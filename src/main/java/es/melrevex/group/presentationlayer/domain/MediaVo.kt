/*
 * Parcelable media entry whose fields all default to null, so MediaVo() is valid and callers pass
 * only the values they have.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
data class MediaVo(
    val id: Int? = null,
    val image: String? = null,
    val file: String? = null,
    val duration: String? = null,
    val milliseconds: String? = null,
    val preset: String? = null
) : Parcelable {
    /**
     * Empty companion, kept only as the receiver of the CREATOR extension below.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads MediaVo from a parcel by hand.
 */
val MediaVo.Companion.CREATOR: Parcelable.Creator<MediaVo>
    get() = parcelableCreator()
