/*
 * Holds two optional lists of LiveItemVo, the items on the air and the next ones, and carries them
 * through a Parcel nested inside LiveMetadataVo. Each list is written as a presence flag, then its
 * size, then every item through LiveItemVo's own writeToParcel. The Parcel constructor reads them
 * back in the same order with LiveItemVo.CREATOR.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class LiveStreamsVo(
    val onTheAir: List<LiveItemVo>?,
    val next: List<LiveItemVo>?
) : Parcelable {
    /**
     * For example, two on-air items with a null next list are read as 1, 2, item, item, 0. Flag 1
     * with size 0 yields an empty list rather than null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<LiveItemVo>().apply {
            val size = parcel.readInt()
            for(i in 0 until size){
                add(LiveItemVo.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<LiveItemVo>().apply {
            val size = parcel.readInt()
            for(i in 0 until size){
                add(LiveItemVo.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * onTheAir must be written before next to match the constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (onTheAir == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onTheAir.size)
            onTheAir.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (next == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(next.size)
            next.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * LiveMetadataVo calls this directly when reading its nested streams.
     */
    companion object CREATOR : Parcelable.Creator<LiveStreamsVo> {
        override fun createFromParcel(parcel: Parcel): LiveStreamsVo {
            return LiveStreamsVo(parcel)
        }

        override fun newArray(size: Int): Array<LiveStreamsVo?> {
            return arrayOfNulls(size)
        }
    }
}
