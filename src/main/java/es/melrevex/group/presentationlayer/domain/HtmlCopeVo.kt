/*
 * Wraps one nullable HTML string as a Parcelable value, with an empty companion that the CREATOR
 * extension property below is declared on.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
data class HtmlCopeVo(
    val html: String?
) : Parcelable {
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads HtmlCopeVo from a parcel by hand.
 */
val HtmlCopeVo.Companion.CREATOR: Parcelable.Creator<HtmlCopeVo>
    get() = parcelableCreator()
