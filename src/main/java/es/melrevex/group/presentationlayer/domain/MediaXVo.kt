/*
 * Carries one news content item (ids, dates, title, theme, authors, media, thumbnails and content
 * URLs) as a news list item type and as a Parcelable, so it can travel inside Android Parcels.
 * writeToParcel emits the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence, so the two must change together. CREATOR is the entry point Android uses
 * to rebuild single instances and arrays.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType

public data class MediaXVo(
    val footer: String? = null,
    override val id: Int? = null,
    val lastModifiedDate: String? = null,
    val media: List<MediaVo>? = null,
    val authors: List<AuthorVo>? = null,
    val publicationDate: String? = null,
    val theme: ThemeVo? = null,
    override val title: String? = null,
    val type: String? = null,
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    val thumb: List<MediaVo>? = null
) : ItemNewsViewType.ItemType(), MediaBaseVo, Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MediaVo.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { AuthorVo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else ThemeVo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MediaVo.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Field order here must match the secondary constructor exactly, since a swapped or skipped
     * write shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(footer)
        // Strings go through writeString, which stores null itself, but the Int id needs the flag;
        // for example, id 7 writes 1 then 7, while a null id writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(lastModifiedDate)
        // Lists write the flag, then the size, then each element, so two media items give 1, 2 and
        // two MediaVo records, while an empty list gives 1 and 0.
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            for (item in media) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (authors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authors.size)
            for (item in authors) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(publicationDate)
        if (theme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            theme.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(contentApiUrl)
        parcel.writeString(contentUrl)
        if (thumb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumb.size)
            for (item in thumb) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static Parcelable factory for this class.
     */
    public companion object CREATOR : Parcelable.Creator<MediaXVo> {
        override fun createFromParcel(parcel: Parcel): MediaXVo {
            return MediaXVo(parcel)
        }

        override fun newArray(size: Int): Array<MediaXVo?> {
            return arrayOfNulls(size)
        }
    }

}
