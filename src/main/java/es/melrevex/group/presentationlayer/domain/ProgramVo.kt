/*
 * Holds one program's metadata, schedule times and streaming URLs as an immutable value that also
 * serves as a programming block in the adapter's view types. It is passed through Android parcels:
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order. Two helpers classify the program by its type string.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.viewtype.BlockProgrammingViewType

/**
 * Constructor parameter order is the parcel order, so any added field needs a read and a write at
 * the same position in both methods.
 */
data class ProgramVo (val id: Int?, val title: String?, val description: String?, val labels: List<String>?, val type: String?, val typeProgram: String?,
                      val image: String?, val imageApp:String?, val extendedImage: String?, val hours: String?, val host: String?,
                      val startTime: Long?, val endTime: Long?, val slugId: String?, val streamingId: Int?, val url_streaming: String?,
                      val contentApiUrl: String?, val contentUrl: String?, val programApiUrl: String? = null) : BlockProgrammingViewType.ProgrammingBlock() , Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramVo> {
        /**
         * Kotlin evaluates arguments left to right, so the reads run in parameter order; a null id
         * is a single 0 flag, and no value is read after it.
         */
        override fun createFromParcel(parcel: Parcel): ProgramVo {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return ProgramVo(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * Used by the Parcelable framework to size arrays before filling them.
         */
        override fun newArray(size: Int): Array<ProgramVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written with a presence flag (0 = null, 1 = value follows)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(this.labels)
        parcel.writeString(this.type)
        parcel.writeString(this.typeProgram)
        parcel.writeString(this.image)
        parcel.writeString(this.imageApp)
        parcel.writeString(this.extendedImage)
        parcel.writeString(this.hours)
        parcel.writeString(this.host)
        val startTime = this.startTime
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        val endTime = this.endTime
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        parcel.writeString(this.slugId)
        val streamingId = this.streamingId
        if (streamingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(streamingId)
        }
        parcel.writeString(this.url_streaming)
        parcel.writeString(this.contentApiUrl)
        parcel.writeString(this.contentUrl)
        parcel.writeString(this.programApiUrl)
    }

    /**
     * Matches are exact and case-sensitive; a null type gives false, while "station-streaming"
     * counts as audio.
     */
    fun isAudioStreaming() = "audio-streaming" == type || "station-streaming" == type
    fun isVideoStreaming() = "video-streaming" == type
}
