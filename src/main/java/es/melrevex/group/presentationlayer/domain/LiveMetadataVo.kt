/*
 * Holds optional metadata for one live item and lets Android move it between components by
 * flattening it into a Parcel and rebuilding it. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because a Parcel is read back sequentially with no
 * field names. Nullable numbers and the nested streams are each preceded by an int flag: 0 means
 * null, and 1 means the value follows. CREATOR rebuilds instances through the Parcel constructor,
 * and the nested LiveStreamsVo is written inline and read back through its own CREATOR.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class LiveMetadataVo(
    val id: Int? = null,
    val labels: List<String>? = null,
    val duration: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val type: String? = null,
    val typeProgram: String? = null,
    val language: String? = null,
    val title: String? = null,
    val url: String? = null,
    val slugId: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val hours: String? = null,
    val imageApp: String? = null,
    val image: String? = null,
    val extendedImage: String? = null,
    val poster: String? = null,
    val permanent: Boolean = false,
    val streams: LiveStreamsVo? = null
) : Parcelable {

    /**
     * Reads values in the order that writeToParcel writes them. For example, id = 5 arrives as the
     * ints 1 then 5, while a null id arrives as a single 0 with no value after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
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
        parcel.readInt() != 0,
        parcel.readInt().let { if(it == 0) null else LiveStreamsVo.CREATOR.createFromParcel(parcel)}
    )

    /**
     * Returns 0, declaring that the flattened object contains no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id)
        }

        // No presence flag is written here, because writeStringList and createStringArrayList
        // encode a null list themselves.
        dest.writeStringList(this.labels)

        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.duration)
        }

        if (startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.startTime)
        }

        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.endTime)
        }

        // Strings also need no flag, because writeString and readString carry null on their own.
        dest.writeString(this.type)
        dest.writeString(this.typeProgram)
        dest.writeString(this.language)
        dest.writeString(this.title)
        dest.writeString(this.url)
        dest.writeString(this.slugId)
        dest.writeString(this.contentUrl)
        dest.writeString(this.contentApiUrl)
        dest.writeString(this.subtitle)
        dest.writeString(this.description)
        dest.writeString(this.hours)
        dest.writeString(this.imageApp)
        dest.writeString(this.image)
        dest.writeString(this.extendedImage)
        dest.writeString(this.poster)
        // permanent cannot be null, so it is stored as 1 or 0 with no flag. The reader treats any
        // non-zero int as true.
        dest.writeInt(if (permanent) 1 else 0)

        // streams is written inline rather than through writeParcelable, so no class name is
        // stored. After the 1 flag, the reader calls LiveStreamsVo.CREATOR directly, and
        // LiveStreamsVo must read exactly what it writes for the parcel to stay aligned.
        if (streams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            streams.writeToParcel(dest, flags)
        }
    }

    /**
     * Being the companion named CREATOR exposes it as the static field Android looks up to
     * recreate this type. newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LiveMetadataVo> {
        override fun createFromParcel(parcel: Parcel): LiveMetadataVo {
            return LiveMetadataVo(parcel)
        }

        override fun newArray(size: Int): Array<LiveMetadataVo?> {
            return arrayOfNulls(size)
        }
    }
}
