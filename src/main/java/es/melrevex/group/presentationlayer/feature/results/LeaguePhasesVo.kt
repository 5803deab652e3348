/*
 * Describes one phase of a league, with an optional list of rounds, and makes it Parcelable so
 * LeagueItemVo can embed it. Seven strings are written and read in a fixed order. They are
 * followed by a presence flag for rounds and, when rounds is present, a count and then each
 * RoundVo.
 */
package es.melrevex.group.presentationlayer.feature.results

import android.os.Parcel
import android.os.Parcelable
import es.melrevex.group.presentationlayer.domain.RoundVo

data class LeaguePhasesVo(
    val id: String?,
    val group: String?,
    val type: String?,
    val extraName: String?,
    val currentRound: String?,
    val totalRounds: String?,
    val totalTeams: String?,
    val rounds: List<RoundVo>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<RoundVo>().let {
            // A flag of 0 means rounds was null. Any other value means a count follows, so a null
            // list and an empty list stay distinct after the round trip.
            if (parcel.readInt() == 0) return@let null
            repeat(parcel.readInt()) { _ ->
                it.add(RoundVo.CREATOR.createFromParcel(parcel))
            }
            it
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(group)
        parcel.writeString(type)
        parcel.writeString(extraName)
        parcel.writeString(currentRound)
        parcel.writeString(totalRounds)
        parcel.writeString(totalTeams)
        rounds.also {
            if (it == null) {
                // Writing 0 with no count stops the reader from consuming a count. An empty list
                // writes 1 and then 0 instead.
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

    companion object CREATOR : Parcelable.Creator<LeaguePhasesVo> {
        override fun createFromParcel(parcel: Parcel): LeaguePhasesVo {
            return LeaguePhasesVo(parcel)
        }

        override fun newArray(size: Int): Array<LeaguePhasesVo?> {
            return arrayOfNulls(size)
        }
    }
}
