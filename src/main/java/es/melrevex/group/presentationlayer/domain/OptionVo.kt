/*
 * Holds an option record whose fields are all nullable and makes it Parcelable for passing between
 * Android components. writeToParcel writes the nine fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so any field change must be made in both places.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class OptionVo(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val icineticType: String?,
    val icon: String?,
    val iconId: Int?,
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?
): Parcelable {
    /**
     * Follows writeToParcel's order; for iconId and id it reads a flag int first and reads the
     * value only when that flag is nonzero.
     */
    constructor(paracel: Parcel): this(
        contentApiUrl = paracel.readString(),
        contentUrl = paracel.readString(),
        icineticType = paracel.readString(),
        icon = paracel.readString(),
        iconId = if (paracel.readInt() == 0) null else paracel.readInt(),
        id = if (paracel.readInt() == 0) null else paracel.readInt(),
        lastModifiedDate = paracel.readString(),
        publicationDate = paracel.readString(),
        title = paracel.readString()
    )

    class Creator : Parcelable.Creator<OptionVo> {
        override fun createFromParcel(parcel: Parcel): OptionVo {
            return OptionVo(parcel)
        }

        override fun newArray(size: Int): Array<OptionVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionVo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentApiUrl)
        parcel.writeString(contentUrl)
        parcel.writeString(icineticType)
        parcel.writeString(icon)
        // Nullable ints are written as a presence flag followed by the value
        parcel.let { iconId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0) }
        // Example: id = 7 writes 1 then 7, while a null id writes just 0.
        parcel.let { id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0) }
        parcel.writeString(lastModifiedDate)
        parcel.writeString(publicationDate)
        parcel.writeString(title)
    }
}
