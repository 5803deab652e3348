/*
 * Carries a share menu's id, display texts, URLs and program flag between Android components as a
 * Parcelable. The secondary constructor rebuilds the object by reading fields in the same order
 * that writeToParcel writes them. CREATOR hands that constructor to the platform when it
 * unparcels.
 */
package es.melrevex.group.presentationlayer.feature.share_menu

import android.os.Parcel
import android.os.Parcelable

data class ShareMenuVo(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val duration : String?,
    val type: String?,
    val urlWeb: String?,
    val urlApiWeb: String?,
    val urlFile: String?,
    val isProgram: Boolean
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because one misplaced read shifts every
     * later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(duration)
        parcel.writeString(type)
        parcel.writeString(urlWeb)
        parcel.writeString(urlApiWeb)
        parcel.writeString(urlFile)
        // A Boolean is stored as an int, 1 or 0, and the constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (isProgram) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareMenuVo> {
        override fun createFromParcel(parcel: Parcel): ShareMenuVo {
            return ShareMenuVo(parcel)
        }

        override fun newArray(size: Int): Array<ShareMenuVo?> {
            return arrayOfNulls(size)
        }
    }
}
