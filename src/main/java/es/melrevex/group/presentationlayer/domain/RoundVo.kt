/*
 * Represents a round with a nullable id, uid and name. It serves as a goal-playlist item, fills
 * the GoalFilter members and can travel in Android parcels.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype.ItemGoalPlaylistViewType

data class RoundVo(
    val id: String?,
    override val uid: String?,
    override val name: String?
): ItemGoalPlaylistViewType.Item1(), GoalFilter, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes id, uid and name in this order, which createFromParcel reads back in the same order.
     * Null values survive because writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uid)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<RoundVo> = object : Creator<RoundVo> {
            override fun createFromParcel(parcel: Parcel): RoundVo =
                RoundVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            // Builds the empty typed array Android needs when unparceling arrays of rounds.
            override fun newArray(size: Int): Array<RoundVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
