/*
 * Holds a photo item's text, dates, media list and theme, and lets Android pass it between
 * components as a Parcel. The write method and the Parcel constructor must keep the same field
 * order, because values are read back by position only.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class PhotoVo(
    val footer: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val lead: String?,
    val media: List<MediaVo>?,
    val publicationDate: String?,
    val theme: ThemeVo?,
    val title: String?,
    val type: String?
): Parcelable {
    // Nullable fields are preceded by a 0/1 presence flag, matching writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MediaVo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else ThemeVo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Writes the fields in declaration order. Each read in the secondary constructor takes the
     * same slot, so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(footer)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(lastModifiedDate)
        parcel.writeString(lead)
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the constructor's List(size) knows how many
            // MediaVo entries to rebuild. For example, two items write 1, then 2, then each item.
            parcel.writeInt(media.size)
            media.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(publicationDate)
        if (theme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            theme.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it. newArray returns an array of nulls
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<PhotoVo> {
        override fun createFromParcel(parcel: Parcel): PhotoVo {
            return PhotoVo(parcel)
        }

        override fun newArray(size: Int): Array<PhotoVo?> {
            return arrayOfNulls(size)
        }
    }
}
