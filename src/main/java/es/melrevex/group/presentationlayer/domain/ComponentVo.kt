/*
 * Holds one news block component and converts it to and from an Android Parcel. The data class
 * passes its type's uid to the NewsBlock view-type base. The private Parcel constructor rebuilds
 * it by reading values in exactly the order writeToParcel writes them. Strings go through
 * writeString directly. Every nullable list, Boolean, Int and nested object gets an int presence
 * flag first, and each list then carries its size followed by each element's own parcel form.
 * Changing field order on one side only misaligns every read that follows.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType

/**
 * The NewsBlock base receives type?.uid, so a component built without a type hands it null.
 */
data class ComponentVo(
        val ads: String? = null,
        val artistGroups: List<ArtistVo>? = null,
        val artists: List<ArtistVo>? = null,
        val endDivider: Boolean? = null,
        val id: Int? = null,
        val items: List<ItemVo>? = null,
        val lastModifiedDate: String? = null,
        val link: String? = null,
        val links: List<LinkVo>? = null,
        val name: String? = null,
        val publicationDate: String? = null,
        val title: String? = null,
        val titleDivider: Boolean? = null,
        val htmls: List<HtmlCopeVo>? = null,
        val type: TypeVo? = null
) : BlockNewsViewType.NewsBlock(type?.uid), Parcelable {

    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // After a nonzero flag the count is read, then that many ArtistVo records are
                // rebuilt in sequence: ints 1, 2 followed by two artist records give a two-element
                // list, while a lone 0 gives null.
                ArrayList<ArtistVo>().apply {

                    val count = parcel.readInt()

                    for (i in 0 until count) {
                        add(ArtistVo.CREATOR.createFromParcel(parcel))
                    }

                }
            } else null,
            if (parcel.readInt() != 0) {
                ArrayList<ArtistVo>().apply {

                    val count = parcel.readInt()

                    for (i in 0 until count) {
                        add(ArtistVo.CREATOR.createFromParcel(parcel))
                    }

                }
            } else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<ItemVo>().apply {

                val count = parcel.readInt()

                // With count 0 the range 0..-1 is empty, so the result is an empty but non-null
                // list.
                for (i in 0..count - 1) {
                    add(ItemVo.CREATOR.createFromParcel(parcel))
                }

            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<LinkVo>().apply {

                val count = parcel.readInt()

                for (i in 0..count - 1) {
                    add(LinkVo.CREATOR.createFromParcel(parcel))
                }

            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() == 0) null else mutableListOf<HtmlCopeVo>().apply {

                val count = parcel.readInt()

                for (i in 0..count - 1) {
                    add(HtmlCopeVo.CREATOR.createFromParcel(parcel))
                }

            },
            if (parcel.readInt() == 0) null else TypeVo.CREATOR.createFromParcel(parcel))

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate arrays of
     * them.
     */
    class Creator : Parcelable.Creator<ComponentVo> {
        override fun createFromParcel(parcel: Parcel): ComponentVo {
            return ComponentVo(parcel)
        }
        override fun newArray(size: Int): Array<ComponentVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentVo> = Creator()
    }

    /**
     * Zero marks that no file descriptors or other special objects are flattened here.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Field order here must stay identical to the parameter order read by the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(ads)
            if (artistGroups == null) writeInt(0) else {

                writeInt(1)

                artistGroups.apply {
                    writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }

            if (artists == null) writeInt(0) else {

                writeInt(1)

                artists.apply {
                    writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }

            if (endDivider == null) writeInt(0) else {

                writeInt(1)

                // A Boolean costs two ints: endDivider = false writes 1 then 0, while null writes
                // only 0.
                writeInt(if (endDivider) 1 else 0)
            }

            if (id == null) writeInt(0) else {

                writeInt(1)

                // Likewise id = 0 writes 1 then 0, so a real zero is never read back as null.
                writeInt(id)
            }

            if (items == null) writeInt(0) else {

                writeInt(1)

                items.apply {
                    writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }

            writeString(lastModifiedDate)
            writeString(link)

            if (links == null) writeInt(0) else {

                writeInt(1)

                links.apply {
                    writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }

            writeString(name)
            writeString(publicationDate)
            writeString(title)

            if (titleDivider == null) writeInt(0) else {

                writeInt(1)

                writeInt(if (titleDivider) 1 else 0)
            }

            if (htmls == null) writeInt(0) else {

                writeInt(1)

                htmls.apply {
                    writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }

            // TypeVo writes its own fields right after the flag, last in the stream, where the
            // constructor hands the parcel to TypeVo.CREATOR.
            if (type == null) writeInt(0) else {
                writeInt(1)
                type.writeToParcel(parcel, flags)
            }
        }
    }
}
