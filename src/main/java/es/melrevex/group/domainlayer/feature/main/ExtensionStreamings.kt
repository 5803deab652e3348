/*
 * Extension functions over a list of streaming items pick the broadcast that is live now and turn
 * it into a LiveBo. getCurrentProgramTDJ, getCurrentProgramCope and getSelectedProgram each return
 * a StreamingResponse, and the first two fall back on getProgramInAntenna. buildLiveItem then
 * sorts the other broadcasts into on-air and upcoming lists around the chosen one.
 * requestLivesCopeTdj passes that LiveBo, or null, to a callback. Every time check reads the
 * system clock and treats a missing start or end as 0.
 */
package es.melrevex.group.domainlayer.feature.main

import android.util.Log

import es.melrevex.group.domainlayer.domain.BroadcastItemBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.LiveItemBo
import es.melrevex.group.domainlayer.domain.LiveMediaBo
import es.melrevex.group.domainlayer.domain.LiveMetadataBo
import es.melrevex.group.domainlayer.domain.LiveStreamsBo
import es.melrevex.group.domainlayer.domain.StreamingItemBo
import es.melrevex.group.domainlayer.domain.StreamingResponse

import kotlinx.coroutines.CoroutineScope

/**
 * The first pass looks only at broadcasts whose typeProgram is "TY_SPORTS". Among those live now,
 * the first flagged isAtenna wins, and otherwise the first whose first stream URL ends in net1,
 * then net2, net3 and net4. If nothing matches, getProgramInAntenna searches every broadcast, so a
 * non-sports antenna program can still be returned.
 */
fun List<StreamingItemBo>.getCurrentProgramTDJ(): StreamingResponse {
    val now = System.currentTimeMillis()

    var streamings: MutableList<BroadcastItemBo> = mutableListOf()

    this.forEach { item ->
        item.broadcasts?.filter { it.typeProgram == "TY_SPORTS" }?.let {
            if (it.isNotEmpty()) {
                streamings.addAll(it)
            }
        }
    }

    if (streamings.isNotEmpty()) {
        // Both bounds are inclusive. A missing end becomes 0, so such a broadcast never counts as
        // live: with start=100, end=null and now=150, the check 150<=0 fails.
        val streamingsToday = streamings.filter { (it.start ?: 0) <= now && now <= (it.end ?: 0) }

        if (streamingsToday.isNotEmpty()) {
            val programOnAir = streamingsToday.firstOrNull { it.isAtenna }

            if (programOnAir != null) {
                return StreamingResponse.Correct(programOnAir)
            }

            // Without an antenna program, prefer the streams in net1..net4 order
            var program = streamingsToday.firstOrNull { it.streamings?.firstOrNull()?.urlStreaming?.endsWith("net1") == true }

            if (program != null) {
                return StreamingResponse.Correct(program)
            }

            program = streamingsToday.firstOrNull { it.streamings?.firstOrNull()?.urlStreaming?.endsWith("net2") == true }

            if (program != null) {
                return StreamingResponse.Correct(program)
            }

            program = streamingsToday.firstOrNull { it.streamings?.firstOrNull()?.urlStreaming?.endsWith("net3") == true }

            if (program != null) {
                return StreamingResponse.Correct(program)
            }

            program = streamingsToday.firstOrNull { it.streamings?.firstOrNull()?.urlStreaming?.endsWith("net4") == true }

            if (program != null) {
                return StreamingResponse.Correct(program)
            }
        }
    }

    return getProgramInAntenna(this)
}

/**
 * A null selection gives Error. The first broadcast whose title equals the selected metadata title
 * decides the result, and two null titles also count as equal. If no title matches, the result is
 * ProgramEnded.
 */
fun List<StreamingItemBo>.getSelectedProgram(selected: LiveBo?): StreamingResponse {
    val currentProgram = selected ?: return StreamingResponse.Error

    this.forEach { item ->
        item.broadcasts?.forEach { broadcast ->
            if (broadcast.title == currentProgram.metadata?.title) {
                val now = System.currentTimeMillis()

                // The bounds here are strict, unlike getCurrentProgramTDJ, so a broadcast is not
                // live at exactly its start or end millisecond.
                if (((broadcast.start ?: 0) < now) && (now < (broadcast.end ?: 0))) {
                    return StreamingResponse.Correct(broadcast)
                }

                // When the matched broadcast is not live, any live broadcast of the same item is
                // returned instead. This scan also revisits the matched broadcast, which has
                // already failed the check.
                item.broadcasts?.forEach { auxBroadcast ->
                    if (((auxBroadcast.start ?: 0) < now) && (now < (auxBroadcast.end ?: 0))) {
                        return StreamingResponse.Correct(auxBroadcast)
                    }
                }

                // Only the first title match is examined; later matches in other items are never
                // reached.
                return StreamingResponse.ProgramEnded
            }
        }
    }

    return StreamingResponse.ProgramEnded
}

fun List<StreamingItemBo>.getCurrentProgramCope(): StreamingResponse {
    return getProgramInAntenna(this)
}

/**
 * Every broadcast not equal to currentProgram goes to onTheAir if it is live now (strict bounds)
 * or to next if it starts later. Broadcasts that have ended, or that start exactly now, are
 * dropped. Both lists keep the input order.
 */
fun List<StreamingItemBo>.buildLiveItem(currentProgram: BroadcastItemBo): LiveBo {
    val streamings: MutableList<LiveItemBo> = mutableListOf()
    val streamingsOnTheAir: MutableList<LiveItemBo> = mutableListOf()

    val now = System.currentTimeMillis()

    this.forEach { item ->
        if (item.broadcasts != null) {
            item.broadcasts.forEach { broadcast ->
                if (currentProgram != broadcast && ((broadcast.start ?: 0) < now) && (now < (broadcast.end ?: 0))) {
                    streamingsOnTheAir.add(broadcast.broadcastItemToLiveItemBo())

                } else if (currentProgram != broadcast && (broadcast.start ?: 0) > now) {
                    streamings.add(broadcast.broadcastItemToLiveItemBo())
                }
            }
        }
    }

    Log.d("STREAMINGS ONTHEAIR", streamingsOnTheAir.toString())
    Log.d("STREAMINGS NEXT", streamings.toString())

    return LiveBo(
        metadata = LiveMetadataBo(
            id = currentProgram.broadcastId,
            duration = currentProgram.end?.let { it - (currentProgram.start ?: 0) } ?: 0L,
            startTime = currentProgram.start,
            endTime = currentProgram.end,
            type = currentProgram.type,
            typeProgram = currentProgram.typeProgram,
            title = currentProgram.title,
            media = currentProgram.streamings?.firstOrNull()?.urlStreaming,
            mediaType = null,
            slugId = currentProgram.slugId,
            programApiUrl = currentProgram.programApiUrl,
            contentApiUrl = currentProgram.streamings?.firstOrNull()?.contentApiUrl,
            description = currentProgram.description ?: currentProgram.host,
            descriptionShort = currentProgram.description ?: currentProgram.host,
            disclaimer = null,
            hours = currentProgram.hours,
            image = currentProgram.extendedImage,
            imageSquare = currentProgram.image,
            imageTranslucid = currentProgram.extendedImage,
            streamings = currentProgram.extendedImage,
            streams = LiveStreamsBo(
                onTheAir = streamingsOnTheAir,
                next = streamings
            )
        ),
        medias = listOf(
            LiveMediaBo(
                url = currentProgram.streamings?.firstOrNull()?.urlAndroid,
                type = currentProgram.streamings?.firstOrNull()?.type
            )
        ),
        type = currentProgram.type
    )
}

/**
 * Copies a broadcast into a LiveItemBo. The type is the last path segment of the first stream URL,
 * so a URL ending in "/live/net2" gives "net2".
 */
private fun BroadcastItemBo.broadcastItemToLiveItemBo(): LiveItemBo =
    LiveItemBo(
        id = this.broadcastId,
        broadcastId = this.broadcastId,
        url = this.streamings?.firstOrNull()?.urlAndroid,
        programApiUrl = this.programApiUrl,
        programApiUrlContent = this.programApiUrl,
        type = this.streamings?.firstOrNull()?.urlStreaming?.substringAfterLast("/"),
        title = this.title,
        station = this.type,
        typeProgram = this.typeProgram,
        media = null,
        startTime = this.start,
        endTime = this.end,
        image = this.extendedImage,
        imageSquare = this.image,
        hours = this.hours,
        description = this.description,
        host = this.host
    )

/**
 * The parameter is searched in full, not just today's items. The first isAtenna broadcast with
 * start<=now<=end is returned; otherwise the result is Error.
 */
private fun getProgramInAntenna(streamingsToday: List<StreamingItemBo>): StreamingResponse {
    val now = System.currentTimeMillis()

    streamingsToday.forEach { item ->
        if (item.broadcasts != null) {
            item.broadcasts.forEach { broadcast ->
                val start = broadcast.start ?: 0
                val end = broadcast.end ?: 0

                if (broadcast.isAtenna && (start <= now && now <= end)) {
                    return StreamingResponse.Correct(broadcast)
                }
            }
        }
    }
    return StreamingResponse.Error
}

/**
 * Gives the callback the scope and a LiveBo built by buildLiveItem, or null when there is no
 * current program. The callback runs synchronously, once, on each path.
 */
fun List<StreamingItemBo>.requestLivesCopeTdj(
    scope: CoroutineScope,
    currentProgram: BroadcastItemBo?,
    callback: (CoroutineScope, LiveBo?) -> Unit
) {
    // The return inside let leaves the function, so the run branch executes only when
    // currentProgram is null.
    currentProgram?.let { program ->
        return callback(scope, this.buildLiveItem(program))
    } ?: run {
        callback(scope, null)
    }
}
