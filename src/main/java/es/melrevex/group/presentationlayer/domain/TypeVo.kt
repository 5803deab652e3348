package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Same shape as ThemeVo but a distinct type, so the two never compare equal.
 */
@Parcelize
data class TypeVo(val name: String?,
                  val uid: String?) : Parcelable {
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads TypeVo from a parcel by hand.
 */
val TypeVo.Companion.CREATOR: Parcelable.Creator<TypeVo>
    get() = parcelableCreator()
