/*
 * Wraps an optional list of matches and parcels it as a presence flag, then a count, then each
 * MatchVo written inline through its own writeToParcel. CREATOR reads that same layout back.
 */
package es.melrevex.group.presentationlayer.feature.results

import android.os.Parcel
import android.os.Parcelable

data class MatchesVo(
    val matches: MutableList<MatchVo>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (matches == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null list writes only 0, but an empty list writes 1 and then 0 and reads back as
            // an empty list, not null.
            parcel.writeInt(matches.size)
            matches.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchesVo> {
        override fun createFromParcel(parcel: Parcel): MatchesVo {
            val hasContent = parcel.readInt() != 0
            if (!hasContent) return MatchesVo(null)

            val size = parcel.readInt()
            val list = mutableListOf<MatchVo>()
            for (i in 0 until size) {
                // Elements are read through MatchVo.createFromParcel directly, with no class name
                // in the parcel, so every element must be a MatchVo.
                list.add(MatchVo.createFromParcel(parcel))
            }

            return MatchesVo(list)
        }

        override fun newArray(size: Int): Array<MatchesVo?> {
            return arrayOfNulls(size)
        }
    }
}
