/*
 * Holds one artist-group record and lets it travel between Android components inside a Parcel.
 * writeToParcel flattens the ten properties in constructor order and hands photos, media items and
 * social networks to their own writeToParcel. Creator.createFromParcel reads them back in exactly
 * that order, so any change to one method must be mirrored in the other.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ArtistGroupVo(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val foto: List<PhotoVo>?,
    val id: Int?,
    val lastModifiedDate: String?,
    val media: List<MediaVo>?,
    val name: String?,
    val publicationDate: String?,
    val socialNetworks: SocialNetworksVo?,
    val type: String?
) : Parcelable {
    /**
     * Reads values strictly in the sequence writeToParcel emits them; reordering either side
     * shifts every later read onto the wrong data.
     */
    class Creator : Parcelable.Creator<ArtistGroupVo> {
        override fun createFromParcel(parcel: Parcel): ArtistGroupVo {
            return ArtistGroupVo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ArrayList<PhotoVo>().apply {
                    repeat(parcel.readInt()){
                        add(PhotoVo.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ArrayList<MediaVo>().apply {
                    repeat(parcel.readInt()){
                        add(MediaVo.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!=0) SocialNetworksVo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ArtistGroupVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistGroupVo> = Creator()
    }
    /**
     * Zero declares that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string fields are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentApiUrl)
        parcel.writeString(contentUrl)
        if (foto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many records to
            // consume; an empty list writes 1 then 0.
            parcel.writeInt(foto.size)
            for (vo in foto) {
                vo.writeToParcel(parcel,flags)
            }
        }
        // An id of 7 is written as 1 then 7, while a null id writes only 0, matching the reader's
        // check on the flag.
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
        if (socialNetworks == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            socialNetworks.writeToParcel(parcel,flags)
        }
        parcel.writeString(type)
    }
}
