/*
 * Carries an optional quiniela item and the current and total round strings through Android
 * parcels. writeToParcel and CREATOR must write and read the same fields in the same order.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class QuinielaVo(
    val quiniela: QuinielaItemVo?,
    val currentRound: String?,
    val totalRound: String?
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int records whether the item is present. 0 means null and no item fields
        // follow, while 1 means the item's own fields come next.
        if (quiniela == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            quiniela.writeToParcel(out, flags)
        }
        out.writeString(currentRound)
        out.writeString(totalRound)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Creator<QuinielaVo> = object : Creator<QuinielaVo> {
            override fun createFromParcel(parcel: Parcel) =
                QuinielaVo(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        QuinielaItemVo.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<QuinielaVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
