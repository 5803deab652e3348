/*
 * Holds one footer block of a news detail as a value object that can be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order and createFromParcel reads them back in
 * that same order, so any field added or reordered must change in both methods together. Nullable
 * numbers, the type, the boolean and the lists are each preceded by an int flag, 0 for null and 1
 * for present. The type's uid is handed to BlockNewsViewType.NewsBlock when the object is built.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType

data class DetailNewsFooterVo (
    val id: Int?,
    val position: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val type: TypeVo?,
    val title: String?,
    val allowDownload: Boolean?,
    val mediaXList: List<MediaXVo?>?,
    val mediaList: List<MediaVo?>?
) : BlockNewsViewType.NewsBlock(type?.uid), Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A nullable Int takes one or two ints: id 5 writes 1 then 5, while a null id writes only
        // 0.
        if (id == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (position == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
        // Strings carry no flag because Parcel.writeString accepts null and readString returns it.
        dest.writeString(lastModifiedDate)
        dest.writeString(publicationDate)
        dest.writeString(contentUrl)
        dest.writeString(contentApiUrl)

        if (type == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }

        dest.writeString(title)

        // The boolean takes two ints when present, so false writes 1 then 0 and null writes only
        // 0.
        if (allowDownload == null) { dest.writeInt(0) }  else {
            dest.writeInt(1)
            dest.writeInt(if (allowDownload) 1 else 0)
        }

        // A list is written as flag, size, then each element, so two items write 1, 2 and both
        // items, and an empty list writes 1, 0.
        if (mediaXList == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(mediaXList.size)
            for (item in mediaXList) {
                // A null element throws NullPointerException here, so a list must hold no nulls
                // when it is parceled.
                item!!.writeToParcel(dest, flags)
            }
        }

        if (mediaList == null) { dest.writeInt(0) }  else {
            dest.writeInt(1)
            dest.writeInt(mediaList.size)
            for (item in mediaList) {
                item!!.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Android finds this companion through its CREATOR name to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DetailNewsFooterVo> {

        override fun createFromParcel(parcel: Parcel): DetailNewsFooterVo {

            var id: Int?
            var position: Int?
            var lastModifiedDate: String? = null
            var publicationDate: String? = null
            var contentUrl: String? = null
            var contentApiUrl: String? = null
            var type: TypeVo?
            var title: String? = null
            var allowDownload: Boolean?
            var mediaXList: List<MediaXVo>? = null
            var mediaList: List<MediaVo>?

            if (parcel.readInt() == 0) { id = null } else {
                id = parcel.readInt()
            }

            if (parcel.readInt() == 0) {
                position = null
            } else {
                position = parcel.readInt()
            }
            lastModifiedDate = parcel.readString()
            publicationDate = parcel.readString()
            contentUrl = parcel.readString()
            contentApiUrl = parcel.readString()

            // TypeVo.CREATOR must read exactly the values that TypeVo.writeToParcel wrote, or
            // every later field is read out of step.
            if (parcel.readInt() == 0) { type = null } else {
                type = TypeVo.CREATOR.createFromParcel(parcel)
            }

            title = parcel.readString()

            // Any nonzero flag means present, and the value after it turns into true when nonzero.
            var auxInt: Int = parcel.readInt()
            if (auxInt == 0) { allowDownload = null } else {
                allowDownload = parcel.readInt() != 0
            }

            if (parcel.readInt() == 0) { mediaXList = null } else {
                val arrayList = ArrayList<MediaXVo>()
                val size = parcel.readInt()
                for (x in 0 until size) {
                    arrayList.add(MediaXVo.CREATOR.createFromParcel(parcel))
                }
                mediaXList = arrayList
            }

            if (parcel.readInt() == 0) { mediaList = null } else {
                val arrayList = ArrayList<MediaVo>()
                val size = parcel.readInt()
                for (x in 0 until size) {
                    arrayList.add(MediaVo.CREATOR.createFromParcel(parcel))
                }
                mediaList = arrayList
            }

            return DetailNewsFooterVo(
                id,
                position,
                lastModifiedDate,
                publicationDate,
                contentUrl,
                contentApiUrl,
                type,
                title,
                allowDownload,
                mediaXList,
                mediaList
            )
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<DetailNewsFooterVo?> {
            return arrayOfNulls(size)
        }
    }

}
