/*
 * Carries three optional social network strings and is Parcelable by hand; the Creator reads them
 * back in the order writeToParcel writes them, so both sequences must change together.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class NetworksVo(
    val facebook: String?,
    val twitter: String?,
    val whatsapp: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null string is written as a null marker, and readString returns it as null.
        parcel.writeString(facebook)
        parcel.writeString(twitter)
        parcel.writeString(whatsapp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworksVo> = Creator()
    }

    class Creator : Parcelable.Creator<NetworksVo> {
        override fun createFromParcel(parcel: Parcel): NetworksVo {
            return NetworksVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NetworksVo?> {
            return arrayOfNulls(size)
        }
    }
}
