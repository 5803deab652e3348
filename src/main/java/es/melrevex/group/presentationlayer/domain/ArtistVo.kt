/*
 * Holds one artist record, which also serves as an ItemNewsViewType.ItemType, and serialises it to
 * and from an Android Parcel. The layout matches ArtistGroupVo field for field, except that media
 * and social networks are written and read as MediaXVo and SocialNetworksXVo. writeToParcel and
 * Creator.createFromParcel walk the properties in constructor order and must stay in step.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType

data class ArtistVo(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val foto: List<PhotoVo>?,
    val id: Int?,
    val lastModifiedDate: String?,
    val media: List<MediaXVo>?,
    val name: String?,
    val publicationDate: String?,
    val socialNetworks: SocialNetworksXVo?,
    val type: String?
): ItemNewsViewType.ItemType(), Parcelable {
    /**
     * Each readInt or readString here consumes the next value that writeToParcel produced, so the
     * argument order is the wire format.
     */
    class Creator : Parcelable.Creator<ArtistVo> {
        override fun createFromParcel(parcel: Parcel): ArtistVo {
            return ArtistVo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ArrayList<PhotoVo>().apply {
                    repeat(parcel.readInt()){
                        add(PhotoVo.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ArrayList<MediaXVo>().apply {
                    repeat(parcel.readInt()){
                        add(MediaXVo.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!=0) SocialNetworksXVo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ArtistVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistVo> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string fields are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString and readString already carry null.
        parcel.writeString(contentApiUrl)
        parcel.writeString(contentUrl)
        if (foto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(foto.size)
            for (vo in foto) {
                vo.writeToParcel(parcel,flags)
            }
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(lastModifiedDate)
        if (media == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            for (vo in media) {
                vo.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(publicationDate)
        // When socialNetworks is null only the flag is written; otherwise its own data follows
        // inline.
        if (socialNetworks == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            socialNetworks.writeToParcel(parcel,flags)
        }
        // type is the final value, matched by the last readString in createFromParcel.
        parcel.writeString(type)
    }
}
