/*
 * Carries one menu entry, with its optional option, type and nested child entries, through Android
 * Parcels, and also acts as an Item1 for the menu adapter. writeToParcel writes the fields in a
 * fixed order, and CREATOR's createFromParcel reads them back in that same order, so the two must
 * always change together. Child entries go through these same two methods recursively, so a whole
 * menu tree travels as one flat stream of values.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

import es.melrevex.group.presentationlayer.feature.menu.view.adapter.ItemMenuViewType

data class MenuoptionVo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val option: OptionVo? = null,
    val publicationDate: String? = null,
    val submenuoptions: List<MenuoptionVo>? = null,
    val txtlinksta: String? = null,
    val type: TypeVo? = null
) :  ItemMenuViewType.Item1(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuoptionVo> = object : Parcelable.Creator<MenuoptionVo> {
            override fun createFromParcel(parcel: Parcel): MenuoptionVo {
                return MenuoptionVo(
                    id = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    lastModifiedDate = parcel.readString(),
                    option = parcel.readInt().let { if (it == 0) null else
                        OptionVo.CREATOR.createFromParcel(parcel)
                    },
                    publicationDate = parcel.readString(),
                    submenuoptions = parcel.readInt().let { if (it == 0) null
                        else parcel.readInt().let { size ->
                            ArrayList<MenuoptionVo>(size).apply {
                                // A flag of 1 with a size of 0 gives an empty list, which stays
                                // distinct from null. Each child is read by this same CREATOR and
                                // consumes its full record before the next child starts.
                                for (i in 0 until size) add(CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    txtlinksta = parcel.readString(),
                    type = parcel.readInt().let { if (it == 0) null
                        else TypeVo.CREATOR.createFromParcel(parcel)
                    })
            }

            override fun newArray(size: Int): Array<MenuoptionVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(lastModifiedDate)
            if (option == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested option writes inline into the same stream, so OptionVo's CREATOR must
                // read back exactly what it writes here.
                option.writeToParcel(dest, flags)
            }
            writeString(publicationDate)
            if (submenuoptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the children so the reader knows how many records to
                // consume.
                writeInt(submenuoptions.size)
                submenuoptions.forEach { it.writeToParcel(dest, flags) }
            }
            writeString(txtlinksta)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                type.writeToParcel(dest, flags)
            }
        }
    }
}
