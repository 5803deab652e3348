/*
 * Holds a competition's uid and name as a GoalFilter that is also a goal-playlist item, and can
 * travel through Android Parcels.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype.ItemGoalPlaylistViewType

data class CompetitionVo(override val uid: String?, override val name: String?): ItemGoalPlaylistViewType.Item1(),
    GoalFilter, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes uid then name; createFromParcel reads them in this same order, so both must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<CompetitionVo> {
        override fun createFromParcel(parcel: Parcel): CompetitionVo {
            return CompetitionVo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CompetitionVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionVo> = Creator()
    }
}
