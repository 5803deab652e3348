/*
 * Carries one streaming as a Parcelable entry of the live list, and the superclass constructor
 * picks its row layout from type when the object is built. The comparison is exact and
 * case-sensitive: "video-streaming" gives TYPE_VIDEO, while null, any other string and the
 * STATION_STREAMING value set by stationToLiveItem all give TYPE_AUDIO. copy() builds a new
 * instance, so the choice is made again from the copied type.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.viewtype.ItemLiveMoreViewType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * One streaming on the air or coming next. Video streamings get the video row, everything else the
 * audio row.
 */
@Parcelize
data class LiveItemVo(
    val id: Int? = null,
    val labels: List<String?>? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val type: String? = null,
    val typeProgram: String? = null,
    val title: String? = null,
    val slugId: String? = null,
    val description: String? = null,
    val hours: String? = null,
    val imageApp: String? = null,
    val streamingId: Int? = null,
    val urlStreaming: String? = null,
    val image: String? = null,
    val host: String? = null,
    val contentApiUrl: String? = null,
    val programApiUrl: String? = null
) : ItemLiveMoreViewType(
    if (type == "video-streaming") ItemLiveMoreViewType.LiveMoreViewType.TYPE_VIDEO.type
    else ItemLiveMoreViewType.LiveMoreViewType.TYPE_AUDIO.type
), Parcelable {
    /**
     * Empty receiver for the CREATOR extension property below.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads LiveItemVo from a parcel by hand.
 */
val LiveItemVo.Companion.CREATOR: Parcelable.Creator<LiveItemVo>
    get() = parcelableCreator()
