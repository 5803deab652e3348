/*
 * Describes a results filter with a non-null id, uid, name and enum type. It is a filter list item
 * that can travel in Android parcels.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemResultsFilterViewType

data class ResultsFilterVo(
    val id: String,
    val uid: String,
    val name: String,
    val type: ResultsFilterType
): ItemResultsFilterViewType.Item1(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uid)
        out.writeString(name)
        // The enum is stored as its constant name, so reading it back needs valueOf to find a
        // constant with exactly that name.
        out.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Creator<ResultsFilterVo> = object : Creator<ResultsFilterVo> {
            override fun createFromParcel(parcel: Parcel): ResultsFilterVo {
                return ResultsFilterVo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ResultsFilterType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ResultsFilterVo?> = arrayOfNulls(size)
        }
    }
}
