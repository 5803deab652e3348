/*
 * Represents one league with its phases as a row in the league filter list, and makes it
 * Parcelable so it can pass between Android components. The parcel constructor reads fields in the
 * same order that writeToParcel writes them: three strings, then a phase count, then each phase in
 * LeaguePhasesVo's own parcel format.
 */
package es.melrevex.group.presentationlayer.feature.results

import android.os.Parcel
import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemLeagueFilterViewType

data class LeagueItemVo(
    val id: String?,
    val name: String?,
    val currentRound: String?,
    val phases: List<LeaguePhasesVo>
) : ItemLeagueFilterViewType.Item1(), Parcelable {

    constructor(parcel: Parcel) :
            this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                mutableListOf<LeaguePhasesVo>().apply {
                    // The phase list is always written, so no presence flag comes first; for
                    // example, a count of 2 reads two phase records in a row.
                    repeat(parcel.readInt()) {
                        add(LeaguePhasesVo.CREATOR.createFromParcel(parcel))
                    }
                }
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(currentRound)
        phases.also {
            parcel.writeInt(it.size)
            it.map { item -> item.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueItemVo> {
        override fun createFromParcel(parcel: Parcel): LeagueItemVo {
            return LeagueItemVo(parcel)
        }

        override fun newArray(size: Int): Array<LeagueItemVo?> {
            return arrayOfNulls(size)
        }
    }
}
