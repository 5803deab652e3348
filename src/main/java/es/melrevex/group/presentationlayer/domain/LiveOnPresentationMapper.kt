/*
 * Converts live broadcasts, their streamings and stations between domain Bo objects and parcelable
 * Vo objects, and between the Vo shapes the screens use: LiveVo, LiveItemVo, ProgramVo, MediaXVo
 * and StationItemVo. Most conversions copy field by field. Where two shapes disagree, the code
 * picks a fallback, such as the metadata id over the live id, or the first media or streaming of a
 * list. Several functions chain: liveToMediaX runs through voLiveToProgram and then
 * programToMediaX, and programToLiveBo builds a LiveVo and hands it to voToBoLiveInfo. No state is
 * shared, and every call returns new objects.
 */
package es.melrevex.group.presentationlayer.domain

import android.content.Context
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.LiveItemBo
import es.melrevex.group.domainlayer.domain.LiveMediaBo
import es.melrevex.group.domainlayer.domain.LiveMetadataBo
import es.melrevex.group.domainlayer.domain.LiveStreamsBo
import es.melrevex.group.domainlayer.domain.StationItemBo
import es.melrevex.group.domainlayer.domain.StationStreamBo
import es.melrevex.group.domainlayer.domain.TypeBo
import es.melrevex.group.domainlayer.domain.ProvinceBo
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.player.extension.toVo

/**
 * Live broadcasts, their streamings and the stations, between the domain and the screens.
 */

const val STATION_STREAMING = "station-streaming"

/**
 * Copies a domain live into its Vo shape. A null metadata, streams or medias stays null rather
 * than becoming empty. permanent is the only field given a default here (null becomes false), and
 * each streaming is converted by the toVo extension imported from the player package.
 */
fun boToVoLiveInfo(live: LiveBo): LiveVo = LiveVo(
    id = live.id,
    metadata = live.metadata?.let { metadata ->
        LiveMetadataVo(
            id = metadata.id,
            labels = metadata.labels,
            duration = metadata.duration,
            startTime = metadata.startTime,
            endTime = metadata.endTime,
            type = metadata.type,
            typeProgram = metadata.typeProgram,
            language = metadata.language,
            title = metadata.title,
            url = metadata.url,
            slugId = metadata.slugId,
            contentUrl = metadata.contentUrl,
            contentApiUrl = metadata.contentApiUrl,
            subtitle = metadata.subtitle,
            description = metadata.description,
            hours = metadata.hours,
            imageApp = metadata.imageApp,
            image = metadata.image,
            extendedImage = metadata.extendedImage,
            poster = metadata.poster,
            permanent = metadata.permanent ?: false,
            streams = metadata.streams?.let { streams ->
                LiveStreamsVo(streams.onTheAir?.map { it.toVo() }, streams.next?.map { it.toVo() })
            }
        )
    },
    medias = live.medias?.map { LiveMediaVo(it.url, it.type) },
    type = live.type
)

/**
 * Reverses boToVoLiveInfo, but here duration is the defaulted field (null becomes 0L) and
 * permanent passes through as it is. A round trip from Bo to Vo and back therefore turns a null
 * permanent into false and a null duration into 0.
 */
fun voToBoLiveInfo(live: LiveVo): LiveBo = LiveBo(
    id = live.id,
    metadata = live.metadata?.let { metadata ->
        LiveMetadataBo(
            id = metadata.id,
            labels = metadata.labels,
            duration = metadata.duration ?: 0L,
            startTime = metadata.startTime,
            endTime = metadata.endTime,
            type = metadata.type,
            typeProgram = metadata.typeProgram,
            language = metadata.language,
            title = metadata.title,
            url = metadata.url,
            slugId = metadata.slugId,
            contentUrl = metadata.contentUrl,
            contentApiUrl = metadata.contentApiUrl,
            subtitle = metadata.subtitle,
            description = metadata.description,
            hours = metadata.hours,
            imageApp = metadata.imageApp,
            image = metadata.image,
            extendedImage = metadata.extendedImage,
            poster = metadata.poster,
            permanent = metadata.permanent,
            streams = metadata.streams?.let { streams ->
                LiveStreamsBo(streams.onTheAir?.map { it.toBo() }, streams.next?.map { it.toBo() })
            }
        )
    },
    medias = live.medias?.map { LiveMediaBo(url = it.url, type = it.type) },
    type = live.type
)

/**
 * Field-for-field copy, used for both the on-the-air list and the next list in voToBoLiveInfo.
 */
private fun LiveItemVo.toBo() = LiveItemBo(
    id = id,
    labels = labels,
    startTime = startTime,
    endTime = endTime,
    type = type,
    typeProgram = typeProgram,
    title = title,
    slugId = slugId,
    description = description,
    hours = hours,
    imageApp = imageApp,
    streamingId = streamingId,
    urlStreaming = urlStreaming,
    image = image,
    host = host,
    contentApiUrl = contentApiUrl,
    programApiUrl = programApiUrl
)

/**
 * The streamings on the air of a live.
 */
fun livesInfoToList(live: LiveVo): List<LiveItemVo> = live.metadata?.streams?.onTheAir.orEmpty()

/**
 * Each streaming becomes a live of its own, played from its stream url.
 */
fun liveItemToLiveVo(items: List<LiveItemVo>): List<LiveVo> = items.map { item ->
    LiveVo(
        id = item.id,
        metadata = LiveMetadataVo(
            id = item.id,
            labels = item.labels?.filterNotNull(),
            startTime = item.startTime,
            endTime = item.endTime,
            type = item.type,
            typeProgram = item.typeProgram,
            title = item.title,
            slugId = item.slugId,
            contentApiUrl = item.contentApiUrl,
            subtitle = item.host,
            description = item.description,
            hours = item.hours,
            imageApp = item.imageApp,
            image = item.image
        ),
        medias = listOf(LiveMediaVo(item.urlStreaming, item.type)),
        type = item.type
    )
}

/**
 * Runs a single streaming through liveItemToLiveVo. first() cannot throw, because a one-element
 * list maps to exactly one live.
 */
fun liveVoToItemVo(item: LiveItemVo): LiveVo = liveItemToLiveVo(listOf(item)).first()

/**
 * Inverts liveItemToLiveVo. Metadata values win, and id and type fall back to the live's own
 * fields when the metadata or its field is null. The stream url is the first media's url, and
 * subtitle goes back into host, the field liveItemToLiveVo stored there. streamingId and
 * programApiUrl stay null.
 */
fun LiveVo.liveVoToLiveItemVo(): LiveItemVo = LiveItemVo(
    id = metadata?.id ?: id,
    labels = metadata?.labels,
    startTime = metadata?.startTime,
    endTime = metadata?.endTime,
    type = metadata?.type ?: type,
    typeProgram = metadata?.typeProgram,
    title = metadata?.title,
    slugId = metadata?.slugId,
    description = metadata?.description,
    hours = metadata?.hours,
    imageApp = metadata?.imageApp,
    urlStreaming = medias?.firstOrNull()?.url,
    image = metadata?.image,
    host = metadata?.subtitle,
    contentApiUrl = metadata?.contentApiUrl
)

/**
 * The programmes coming next, as news items that open the programme page.
 */
fun List<LiveItemVo>.liveItemToItemList(): List<ItemVo> = map { item ->
    ItemVo(
        id = item.id,
        contentApiUrl = item.programApiUrl ?: item.contentApiUrl,
        urlFile = item.urlStreaming,
        type = item.type,
        title = item.title,
        description = item.description,
        image = item.image ?: item.imageApp,
        host = item.host,
        hours = item.hours,
        startTime = item.startTime,
        endTime = item.endTime
    )
}

/**
 * Flattens a live into a programme with the same fallbacks as liveVoToLiveItemVo. streamingId
 * takes only the metadata id, so a live without metadata gets a null streamingId even when its own
 * id is set.
 */
fun LiveVo.voLiveToProgram(): ProgramVo = ProgramVo(
    id = metadata?.id ?: id,
    title = metadata?.title,
    description = metadata?.description,
    labels = metadata?.labels,
    type = metadata?.type ?: type,
    typeProgram = metadata?.typeProgram,
    image = metadata?.image,
    imageApp = metadata?.imageApp,
    extendedImage = metadata?.extendedImage,
    hours = metadata?.hours,
    host = metadata?.subtitle,
    startTime = metadata?.startTime,
    endTime = metadata?.endTime,
    slugId = metadata?.slugId,
    streamingId = metadata?.id,
    url_streaming = medias?.firstOrNull()?.url,
    contentApiUrl = metadata?.contentApiUrl,
    contentUrl = metadata?.contentUrl
)

/**
 * Builds a one-file media from a programme. The file's image prefers extendedImage over image,
 * while the thumb prefers image over imageApp. For example, image "a", extendedImage null and
 * imageApp "b" give "a" to both. Each list always holds one entry, even when every value in it is
 * null.
 */
fun programToMediaX(program: ProgramVo): MediaXVo = MediaXVo(
    id = program.id,
    title = program.title,
    type = program.type,
    contentApiUrl = program.contentApiUrl,
    contentUrl = program.contentUrl,
    media = listOf(MediaVo(id = program.streamingId, image = program.extendedImage ?: program.image, file = program.url_streaming)),
    thumb = listOf(MediaVo(image = program.image ?: program.imageApp))
)

/**
 * Goes through voLiveToProgram, so its fallbacks apply here too.
 */
fun liveToMediaX(live: LiveVo): MediaXVo = programToMediaX(live.voLiveToProgram())

/**
 * Rebuilds a live from a programme and converts it with voToBoLiveInfo. host goes back into
 * subtitle and url_streaming into a single media, reversing voLiveToProgram. The programme's
 * streamingId has no slot in a live, so it is dropped.
 */
fun programToLiveBo(program: ProgramVo): LiveBo = voToBoLiveInfo(
    LiveVo(
        id = program.id,
        metadata = LiveMetadataVo(
            id = program.id,
            labels = program.labels,
            startTime = program.startTime,
            endTime = program.endTime,
            type = program.type,
            typeProgram = program.typeProgram,
            title = program.title,
            slugId = program.slugId,
            contentUrl = program.contentUrl,
            contentApiUrl = program.contentApiUrl,
            subtitle = program.host,
            description = program.description,
            hours = program.hours,
            imageApp = program.imageApp,
            image = program.image,
            extendedImage = program.extendedImage
        ),
        medias = listOf(LiveMediaVo(program.url_streaming, program.type)),
        type = program.type
    )
)

/**
 * Copies a domain station: show becomes isMainBroadcast, and the province and each streaming's
 * type are rebuilt as Vo objects, staying null when absent.
 */
fun boToVoStationItem(station: StationItemBo): StationItemVo = StationItemVo(
    id = station.id,
    lastModifiedDate = station.lastModifiedDate,
    publicationDate = station.publicationDate,
    contentUrl = station.contentUrl,
    contentApiUrl = station.contentApiUrl,
    type = station.type,
    address = station.address,
    frequency = station.frequency,
    manager = station.manager,
    name = station.name,
    isMainBroadcast = station.show,
    streamings = station.streamings?.map { it.boToVoStationStream() },
    province = station.province?.let { ProvinceVo(it.uid, it.name) },
    contentContactUrl = station.contentContactUrl,
    contentHomeUrl = station.contentHomeUrl
)

/**
 * Converts each station in list order.
 */
fun List<StationItemBo>.boToVoStationItemList(): List<StationItemVo> = map { boToVoStationItem(it) }

/**
 * The fields are passed by position, so their order must match StationStreamVo's constructor.
 * Swapping two String parameters there would swap the urls without any compile error.
 */
private fun StationStreamBo.boToVoStationStream() = StationStreamVo(
    id, lastModifiedDate, publicationDate, name, urlIos, urlWeb, urlAndroid, urlConfig, urlStreaming, slugId,
    type?.let { TypeVo(it.name, it.uid) }
)

/**
 * Inverts boToVoStationItem: isMainBroadcast goes back into show.
 */
fun StationItemVo.voToBoStationItem(): StationItemBo = StationItemBo(
    id = id,
    lastModifiedDate = lastModifiedDate,
    publicationDate = publicationDate,
    contentUrl = contentUrl,
    contentApiUrl = contentApiUrl,
    type = type,
    address = address,
    frequency = frequency,
    manager = manager,
    name = name,
    show = isMainBroadcast,
    streamings = streamings?.map {
        // Also positional. TypeBo takes name before uid, the same order TypeVo uses in
        // boToVoStationStream.
        StationStreamBo(
            it.id, it.lastModifiedDate, it.publicationDate, it.name, it.urlIos, it.urlWeb, it.urlAndroid,
            it.urlConfig, it.urlStreaming, it.slugId, it.type?.let { type -> TypeBo(type.name, type.uid) }
        )
    },
    province = province?.let { ProvinceBo(it.uid, it.name) },
    contentContactUrl = contentContactUrl,
    contentHomeUrl = contentHomeUrl
)

/**
 * A station as a streaming of the live list; the context gives the national broadcast its name.
 */
fun StationItemVo.stationToLiveItem(context: Context?): LiveItemVo = LiveItemVo(
    id = id,
    type = STATION_STREAMING,
    title = name ?: context?.getString(R.string.national_broadcast),
    slugId = streamings?.firstOrNull()?.slugId,
    urlStreaming = streamings?.firstOrNull()?.urlAndroid,
    contentApiUrl = contentApiUrl
)

/**
 * Makes a station playable as a programme. The name serves as both title and host, and the
 * frequency serves as the description. The first streaming gives the slug, the streaming id and
 * the Android url, and a station without streamings gets null for all three. The type is
 * STATION_STREAMING, the same constant stationToLiveItem uses.
 */
fun stationToProgram(station: StationItemVo): ProgramVo = ProgramVo(
    id = station.id,
    title = station.name,
    description = station.frequency,
    labels = null,
    type = STATION_STREAMING,
    typeProgram = null,
    image = null,
    imageApp = null,
    extendedImage = null,
    hours = null,
    host = station.name,
    startTime = null,
    endTime = null,
    slugId = station.streamings?.firstOrNull()?.slugId,
    streamingId = station.streamings?.firstOrNull()?.id,
    url_streaming = station.streamings?.firstOrNull()?.urlAndroid,
    contentApiUrl = station.contentApiUrl,
    contentUrl = station.contentUrl
)

/**
 * One entry per streaming of a station, named after the streaming when it has a name.
 */
fun buildBroadcastStreamingAsStationItemVo(station: StationItemVo, streaming: StationStreamVo): StationItemVo =
    station.copy(name = streaming.name ?: station.name, streamings = listOf(streaming))

/**
 * Domain counterpart of buildBroadcastStreamingAsStationItemVo: a copy of the station that keeps
 * only the given streaming and takes its name when the streaming has one. For example, a streaming
 * with a null name keeps the station's name.
 */
fun StationItemBo.buildBroadcastStreamingAsStationItemBo(streaming: StationStreamBo): StationItemBo =
    copy(name = streaming.name ?: name, streamings = listOf(streaming))
