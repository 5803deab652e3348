/*
 * Holds one match's data as nullable strings plus a nullable Int status, and copies it to and from
 * an Android Parcel. writeToParcel writes the fields in constructor order, and CREATOR reads them
 * back in that same order. Any field that is added, removed or reordered must therefore change on
 * both sides at once, or every later value lands in the wrong property. As a subtype of
 * ItemMatchViewType.Item1, it can be passed wherever that item type is expected.
 */
package es.melrevex.group.presentationlayer.feature.results

import android.os.Parcel
import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemMatchViewType

data class MatchVo(
    val id: String?,
    val year: String?,
    val group: String?,
    val totalGroup: String?,
    val round: String?,
    val totalRound: String?,
    val local: String?,
    val visitor: String?,
    val leagueId: String?,
    val extraTxt: String?,
    val schedule: String?,
    val date: String?,
    val hour: String?,
    val minute: String?,
    val localGoals: String?,
    val visitorGoals: String?,
    val result: String?,
    val liveMinute: String?,
    val status: Int?,
    val cflagLocal: String?,
    val cflagVisitor: String?,
    val localShield: String?,
    val visitorShield: String?
) : ItemMatchViewType.Item1(), Parcelable {

    /**
     * writeString accepts null, so each nullable string field comes back as null after the round
     * trip; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(year)
        parcel.writeString(group)
        parcel.writeString(totalGroup)
        parcel.writeString(round)
        parcel.writeString(totalRound)
        parcel.writeString(local)
        parcel.writeString(visitor)
        parcel.writeString(leagueId)
        parcel.writeString(extraTxt)
        parcel.writeString(schedule)
        parcel.writeString(date)
        parcel.writeString(hour)
        parcel.writeString(minute)
        parcel.writeString(localGoals)
        parcel.writeString(visitorGoals)
        parcel.writeString(result)
        parcel.writeString(liveMinute)
        // Presence flag, then the value when present
        if (status == null) {
            // A null status writes one int (0), while a status of 3 writes two ints (1, then 3),
            // so the reader must use the same flag to know how many ints to consume.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(cflagLocal)
        parcel.writeString(cflagVisitor)
        parcel.writeString(localShield)
        parcel.writeString(visitorShield)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchVo> {
        /**
         * Arguments are read positionally, and Kotlin evaluates them left to right, so this
         * matches the write order; the status slot reads the flag first and a second int only when
         * the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): MatchVo {
            return MatchVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the platform a correctly typed, all-null array to fill when it unparcels arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<MatchVo?> {
            return arrayOfNulls(size)
        }
    }

}
