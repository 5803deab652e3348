package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Equality and hashing use both name and uid, so two themes that share a uid but differ in name
 * are not equal.
 */
@Parcelize
data class ThemeVo(val name: String?,
                   val uid: String?) : Parcelable {
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads ThemeVo from a parcel by hand.
 */
val ThemeVo.Companion.CREATOR: Parcelable.Creator<ThemeVo>
    get() = parcelableCreator()
