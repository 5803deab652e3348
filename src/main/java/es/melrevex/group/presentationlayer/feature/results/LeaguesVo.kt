/*
 * Groups national and international leagues into one Parcelable value. Each list is encoded as a
 * presence flag, then its size and its LeagueItemVo records, with national always first. The
 * parcel constructor must read the two blocks in that same order.
 */
package es.melrevex.group.presentationlayer.feature.results

import android.os.Parcel
import android.os.Parcelable

data class LeaguesVo(
    val national: List<LeagueItemVo>?,
    val international: List<LeagueItemVo>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<LeagueItemVo>().let {
            // For example, the ints 1 and 2 followed by two league records give a two-item
            // national list. A leading 0 gives null, and the next int then belongs to the
            // international block.
            if (parcel.readInt() == 0) return@let null
            repeat(parcel.readInt()) { _ ->
                it.add(LeagueItemVo.CREATOR.createFromParcel(parcel))
            }
            it
        },
        mutableListOf<LeagueItemVo>().let {
            if (parcel.readInt() == 0) return@let null
            repeat(parcel.readInt()) { _ ->
                it.add(LeagueItemVo.CREATOR.createFromParcel(parcel))
            }
            it
        }

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        national.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.map { item -> item.writeToParcel(parcel, flags) }
            }
        }
        // This block is written after national so that it lines up with the second block the
        // constructor reads.
        international.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.map { item -> item.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaguesVo> {
        override fun createFromParcel(parcel: Parcel): LeaguesVo {
            return LeaguesVo(parcel)
        }

        override fun newArray(size: Int): Array<LeaguesVo?> {
            return arrayOfNulls(size)
        }
    }
}
