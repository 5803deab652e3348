/*
 * Maps media, news pages, articles, programmes and search results from domain Bo objects to the Vo
 * objects the screens bind, and reshapes some Vo objects into the MediaXVo that playback uses.
 * Most functions are field copies that leave null lists null. A few build screen rows as ordered
 * lists: boToVoDetailNewsParagraphs, programDetailsToAudioMediaList and
 * completeHoursToAudioMediaList. Nested values are converted through boToVo extensions on the
 * domain types. Article text is split around ESI includes by toParagraphs with the shared,
 * immutable ESI_TAG regex, and no mutable state survives between calls.
 */
package es.melrevex.group.presentationlayer.domain

import android.content.Context
import es.melrevex.group.domainlayer.domain.*
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.DETAIL_FOOTER
import es.melrevex.group.presentationlayer.feature.playlist.PlaylistVo
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType.PodcastViewType
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils

/**
 * Media, news, articles, programmes and search results, between the domain and the screens.
 */

// ------------------------------------------------------------------------------------------------
// Media
// ------------------------------------------------------------------------------------------------

fun boToVoMediaX(media: MediaXBo?): MediaXVo? = media?.boToVo()

/**
 * Copies the media back to the domain. The theme is rebuilt from name and uid, and each media
 * item, author and thumb goes through its own voToBo.
 */
fun MediaXVo.voToBoMediaX(): MediaXBo = MediaXBo(
    footer = footer,
    id = id,
    lastModifiedDate = lastModifiedDate,
    media = media?.map { it.voToBo() },
    authors = authors?.map { it.voToBo() },
    publicationDate = publicationDate,
    theme = theme?.let { ThemeBo(it.name, it.uid) },
    title = title,
    type = type,
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    thumb = thumb?.map { it.voToBo() }
)

/**
 * Function form of voToBoMediaX, for callers that pass the media as an argument.
 */
fun mediaXVoToBo(media: MediaXVo): MediaXBo = media.voToBoMediaX()

/**
 * Returns null for a null input. Otherwise it passes the fields by position, so their order must
 * follow MediaInfoVo's constructor.
 */
fun boToVoMediaInfo(mediaInfo: MediaInfoBo?): MediaInfoVo? = mediaInfo?.run {
    MediaInfoVo(id, title, type, author, contentUrl, contentApiUrl, media?.map { it.boToVo() }, trackMedia?.map { it.boToVo() })
}

/**
 * Adapts one asset file: thumb becomes image, duration becomes its decimal text, and preset is
 * reduced to its uid. For example, duration 90 becomes "90", and a null duration stays null.
 */
private fun AssetMediaVo.toMediaVo() = MediaVo(id = id, image = thumb, file = file, duration = duration?.toString(), preset = preset?.uid)

/**
 * The files of an asset as one playable media.
 */
fun assetMediaToMediaXVo(media: List<AssetMediaVo>?): MediaXVo = MediaXVo(
    id = media?.firstOrNull()?.id,
    media = media?.map { it.toMediaVo() },
    thumb = media?.filter { it.thumb != null }?.map { MediaVo(id = it.id, image = it.thumb) }
)

/**
 * Turns a news asset into playable media. Thumbnails come from thumb, or from image only when
 * thumb is null; an empty thumb list is kept empty.
 */
fun NewsAssetVo.newsAssetToMediaX(): MediaXVo = MediaXVo(
    footer = footer,
    id = id,
    lastModifiedDate = lastModifiedDate,
    media = media?.map { it.toMediaVo() },
    publicationDate = publicationDate,
    theme = theme,
    title = title,
    type = type,
    contentApiUrl = contentApiUrl,
    thumb = (thumb ?: image)?.map { it.toMediaVo() }
)

/**
 * Field copy of a domain news asset; nested lists and the theme stay null when absent.
 */
fun NewsAssetBo.boToVoNewsAsset(): NewsAssetVo = NewsAssetVo(
    id = id,
    lastModifiedDate = lastModifiedDate,
    publicationDate = publicationDate,
    type = type,
    title = title,
    shortTitle = shortTitle,
    footer = footer,
    author = author,
    source = source,
    hideComments = hideComments,
    thumb = thumb?.map { it.boToVo() },
    image = image?.map { it.boToVo() },
    media = media?.map { it.boToVo() },
    theme = theme?.boToVo(),
    contentApiUrl = contentApiUrl
)

/**
 * Hands the goal's own media and thumb lists to the new media as they are.
 */
fun GoalVo.goalToMediaXVo(): MediaXVo = MediaXVo(
    id = id,
    media = media,
    title = title,
    type = type,
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    thumb = thumb
)

fun List<GoalBo>.boToVoGoalsList(): List<GoalVo> = map { it.boToVo() }

/**
 * Wraps a playlist entry as a one-file media. The subtitle becomes the footer, urlApiWeb and
 * urlWeb become the content urls, and the playlist id is reused as the file's id.
 */
fun PlaylistVo.playlistToMedia(): MediaXVo = MediaXVo(
    id = id,
    media = listOf(MediaVo(id = id, file = urlFile, duration = duration)),
    title = title,
    footer = subtitle,
    type = type,
    contentApiUrl = urlApiWeb,
    contentUrl = urlWeb
)

/**
 * Builds the same media and converts it on to the domain through voToBoMediaX.
 */
fun PlaylistVo.playlistToMediaXBo(): MediaXBo = playlistToMedia().voToBoMediaX()

// ------------------------------------------------------------------------------------------------
// Highlights of the player
// ------------------------------------------------------------------------------------------------

fun List<FeaturedBo>.boToVoFeaturedListBo(): List<FeaturedVo> = map {
    // Positional, so the argument order must follow FeaturedVo's constructor. Each file keeps its
    // thumb, file and type.
    FeaturedVo(
        it.id, it.title, it.themeName, it.duration, it.image, it.type, it.contentUrl, it.contentApiUrl, it.allowDownload,
        it.media?.map { media -> MediaFeaturedVo(media.thumb, media.file, media.type) }
    )
}

/**
 * A featured entry as a highlight: its files are audios or videos after its type, its image the
 * thumb.
 */
fun FeaturedVo.featuredMediaToAsset(): AssetHlVAVo {
    // A file without a thumb falls back to the entry's image, and all files share the entry's
    // duration converted to Long. files is null when media is null.
    val files = media?.map { AssetMediaVo(thumb = it.thumb ?: image, file = it.file, duration = duration?.toLong()) }
    // The type string decides below whether the files count as audios or videos.
    val mediaType = MediaUtils.Type.getMediaType(type)
    // At most one of audios and videos is set: AUDIO and PODCAST fill audios, VIDEO fills videos,
    // and any other type leaves both null. The single thumb entry uses image as both thumb and
    // file, and the theme carries only the name, with a null uid.
    return AssetHlVAVo(
        id = id,
        title = title,
        theme = ThemeVo(themeName, null),
        assetType = type,
        thumbs = listOf(AssetMediaVo(thumb = image, file = image)),
        audios = files.takeIf { mediaType == MediaUtils.Type.AUDIO || mediaType == MediaUtils.Type.PODCAST },
        videos = files.takeIf { mediaType == MediaUtils.Type.VIDEO },
        contentUrl = contentUrl,
        contentApiUrl = contentApiUrl
    )
}

/**
 * Null entries in the thumb and media lists are dropped before conversion.
 */
fun BoletinBo.boToVoBulletin(): BoletinVo = BoletinVo(
    id = id,
    type = type,
    title = title,
    lead = lead,
    theme = theme?.boToVo(),
    thumb = thumb?.filterNotNull()?.map { it.boToVo() },
    media = media?.filterNotNull()?.map { it.boToVo() },
    contentUrl = contentUrl,
    contentApiUrl = contentApiUrl
)

// ------------------------------------------------------------------------------------------------
// News pages and articles
// ------------------------------------------------------------------------------------------------

fun NewsBo.boToVoNews(): NewsVo = NewsVo(
    adsUID = adsUID,
    analyticsVars = analyticsVars?.boToVo(),
    breadcrumb = breadcrumb?.map { it.boToVo() },
    channel = channel?.let { ChannelVo(it.name, it.uid) },
    components = components?.map { it.boToVo() },
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    header = header?.boToVo(),
    id = id,
    lastModifiedDate = lastModifiedDate,
    metadata = metadata?.boToVo(),
    publicationDate = publicationDate,
    title = title,
    type = type
)

fun List<ItemBo>.boToVoItemList(): List<ItemVo> = map { it.boToVo() }

/**
 * Positional copy, in the order of DetailNewsVo's constructor.
 */
fun DetailNewsBo.boToVoDetailNews(): DetailNewsVo = DetailNewsVo(id, title, textField, theme?.boToVo(), publicationDate)

/**
 * The text of an article holds its media as ESI includes; each include becomes a media paragraph and
 * the text between them a text paragraph.
 */
private val ESI_TAG = Regex("<esi:include[^>]*?(/>|>\\s*</esi:include>)", RegexOption.IGNORE_CASE)

/**
 * Walks the ESI matches in order, with start marking the first index after the previous tag. For
 * example, "Hi <esi:include src=x/> bye" gives a paragraph "Hi", the tag's media row and a
 * paragraph "bye". Blank stretches, such as the space between two adjacent tags, give no
 * paragraph, and kept text is trimmed.
 */
private fun String.toParagraphs(): List<ItemSearchViewType> {
    val paragraphs = mutableListOf<ItemSearchViewType>()
    var start = 0
    ESI_TAG.findAll(this).forEach { tag ->
        substring(start, tag.range.first).takeIf { it.isNotBlank() }?.let { paragraphs.add(ParagraphVo(it.trim())) }
        // The whole matched tag, attributes included, goes to getMedia to become the media row.
        paragraphs.add(getMedia(tag.value))
        // range.last is inclusive, hence the +1 to resume just after the tag's final character.
        start = tag.range.last + 1
    }
    // Adds the text after the last tag, or the whole string when no tag matched.
    substring(start).takeIf { it.isNotBlank() }?.let { paragraphs.add(ParagraphVo(it.trim())) }
    return paragraphs
}

/**
 * An article as the rows of its screen: the section buttons, the header, the text and its media
 * with the ads around them, the artists, protagonists and related news, and the footer.
 */
fun DetailNewsBo.boToVoDetailNewsParagraphs(): DetailNewsParagraphsVo {
    val content = mutableListOf<ItemSearchViewType>()
    // The pre-header row always comes first: DescriptionAdapter reads the header at position 1.
    content.add(
        PreHeaderVo(theme?.name, null, header?.links?.map { DetailHeaderBtnVo(it.title, it.icineticType, it.contentApiUrl, it.contentUrl) })
    )
    // Inserting any row before this one moves the header off index 1. Local goals come before
    // visiting goals, and goals is empty rather than null when both lists are missing.
    content.add(
        NewsHeaderVo(
            title = title,
            lead = lead,
            lastModifiedDate = lastModifiedDate,
            heading = heading,
            media = media?.map { it.boToVo() },
            readTime = readTime,
            shortTitle = shortTitle,
            authors = authors?.map { it.boToVoAuthorDetails() },
            artists = artists?.map { it.boToVo() },
            artistGroups = artistGroups?.map { it.boToVo() },
            results = results?.map { it.boToVo() },
            goals = (golLocal.orEmpty() + golVisitante.orEmpty()).map { it.boToVo() },
            publicationDate = publicationDate,
            socials = socials?.boToVo(),
            streaming = streaming?.firstOrNull()?.let {
                // Only the first streaming is offered, and its file prefers url_android over
                // url_streaming.
                MediaXVo(
                    id = it.id,
                    title = it.name,
                    type = it.type?.name,
                    contentApiUrl = it.contentApiUrl,
                    media = listOf(MediaVo(id = it.id, image = it.image, file = it.url_android ?: it.url_streaming)),
                    thumb = listOf(MediaVo(image = it.image))
                )
            },
            youtubeUrl = youtubeUrl,
            youtubeID = youtubeID
        )
    )
    // ROBA1 sits between the header and the text, ROBA2 after the text, and MEGABANNER just before
    // the footer. All three are added even for an article with no text.
    content.add(AdVo(AdsType.ROBA1))
    // A null text adds no paragraphs.
    textField?.let { content.addAll(it.toParagraphs()) }
    content.add(AdVo(AdsType.ROBA2))
    // The artist block appears when at least one of the two lists has entries, so either list may
    // be null inside it.
    if (!artists.isNullOrEmpty() || !artistGroups.isNullOrEmpty()) {
        content.add(NewsArtistVo(artists?.map { it.boToVo() }, artistGroups?.map { it.boToVo() }))
    }
    // Each optional block from here on is added only when its list is non-empty; a null or empty
    // list skips the block.
    newsProtagonists?.takeIf { it.isNotEmpty() }?.let { content.add(ProtagonistsVo(protagonistTitle, it.map { item -> item.boToVo() })) }
    protagonistsNews?.takeIf { it.isNotEmpty() }?.let {
        content.add(ProtagonistsReligionVo(protagonistReligionTitle, it.map { item -> item.boToVo() }))
    }
    (highlightRelatedsWithImg ?: highlightRelatedNews)?.takeIf { it.isNotEmpty() }?.let {
        // The with-image list wins whenever it is not null, even when it is empty, and then the
        // block is skipped without falling back to highlightRelatedNews. The same rule holds for
        // the without-image list and for news over newsComp.
        content.add(RelatedListVo(null, it.map { item -> item.boToVo() }))
    }
    (highlightRelatedsWithoutImg ?: highlightRelatedNewsWithoutImg)?.takeIf { it.isNotEmpty() }?.let {
        content.add(AlsoListVo(it.map { item -> item.boToVo() }))
    }
    newsOpinion?.takeIf { it.isNotEmpty() }?.let { content.add(OpinionListVo(it.map { item -> item.boToVo() })) }
    (news ?: newsComp)?.takeIf { it.isNotEmpty() }?.let { content.add(CarrouselListVo(it.map { item -> item.boToVo() })) }
    content.add(AdVo(AdsType.MEGABANNER))
    // A null id gives footer id 0.
    content.add(NewsFooterVo(id ?: 0))
    // content carries the rows, and the other page fields are copied, including both breadcrumb
    // and breadcrumbs.
    return DetailNewsParagraphsVo(
        adsUID = adsUID,
        analyticsVars = analyticsVars?.boToVo(),
        breadcrumb = breadcrumb?.map { it.boToVo() },
        breadcrumbs = breadcrumbs?.map { it.boToVo() },
        contentApiUrl = contentApiUrl,
        contentUrl = contentUrl,
        contentUrlAbsolute = contentUrlAbsolute,
        header = header?.boToVo(),
        id = id,
        lastModifiedDate = lastModifiedDate,
        lead = lead,
        metadata = metadata?.boToVo(),
        theme = theme?.boToVo(),
        title = title,
        type = type,
        content = content,
        youtubeUrl = youtubeUrl,
        youtubeID = youtubeID
    )
}

/**
 * The footer news of an article, numbered from 1, as blocks of the footer list.
 */
fun boToVoDetailNewsFooterList(footers: List<DetailNewsFooterBO>): List<DetailNewsFooterVo> = footers.mapIndexed { index, it ->
    DetailNewsFooterVo(
        id = it.id,
        position = index + 1,
        lastModifiedDate = it.lastModifiedDate,
        publicationDate = it.publicationDate,
        contentUrl = it.contentUrl,
        contentApiUrl = it.contentApiUrl,
        type = TypeVo(it.type, DETAIL_FOOTER),
        title = it.title,
        allowDownload = it.allowDownload,
        mediaXList = it.mediaXList?.map { media -> media.boToVo() },
        mediaList = it.mediaList?.map { media -> media.boToVo() }
    )
}

/**
 * The media of a footer news: its first media item, or its files as one media; null when it has none.
 */
fun footerNewsToMediaXVo(footer: DetailNewsFooterVo?): MediaXVo? =
    footer?.mediaXList?.firstOrNull { it != null }
        ?: footer?.mediaList?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
            // Reached only when mediaXList has no non-null entry. The non-null files become the
            // media, and footer.type.name holds the domain type string that
            // boToVoDetailNewsFooterList stored there.
            MediaXVo(
                id = footer.id,
                media = it,
                title = footer.title,
                type = footer.type?.name,
                contentApiUrl = footer.contentApiUrl,
                contentUrl = footer.contentUrl
            )
        }

// ------------------------------------------------------------------------------------------------
// Programmes
// ------------------------------------------------------------------------------------------------

/**
 * withHeader keeps the header, whose links and menu options are the tabs of the programme page.
 */
fun ProgramDetailsBo.boToVoProgramDetails(withHeader: Boolean): ProgramDetailsVo = ProgramDetailsVo(
    id = id,
    title = title,
    type = type,
    description = description,
    image = image,
    image3 = image3,
    header = if (withHeader) header?.boToVo(contentUrl) else null,
    host = host,
    hours = hours,
    phone = phone,
    mobile = cellPhone,
    mail = mail,
    items = items?.map { it.boToVo() },
    components = components?.map { it.boToVo() },
    socialNetworks = socialNetworks?.boToVoList(),
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    publicationDate = publicationDate,
    lastModifiedDate = lastModifiedDate
)

/**
 * A news page (channel) as a programme page; withHeader keeps its tabs.
 */
fun newsToProgramDetails(news: NewsVo, withHeader: Boolean): ProgramDetailsVo = ProgramDetailsVo(
    id = news.id,
    title = news.title,
    type = news.type,
    description = news.metadata?.metaDescription,
    image = news.metadata?.metaImage,
    image3 = null,
    header = if (withHeader) news.header else null,
    host = null,
    hours = null,
    phone = null,
    mobile = null,
    mail = null,
    items = null,
    components = news.components,
    socialNetworks = null,
    contentApiUrl = news.contentApiUrl,
    contentUrl = news.contentUrl,
    publicationDate = news.publicationDate,
    lastModifiedDate = news.lastModifiedDate
)

/**
 * The media of a programme grouped by kind (audios, podcasts, videos), each group under its title.
 */
fun programDetailsToAudioMediaList(programDetails: ProgramDetailsVo, context: Context): List<AudioVo> {
    // A programme without items yields an empty list.
    val items = programDetails.items.orEmpty()
    // The group order is fixed (audios, then podcasts, then videos) whatever order the items
    // arrive in.
    val groups = listOf(
        Triple(PodcastViewType.TYPE_AUDIO, R.string.player_audios, MediaUtils.Type.AUDIO),
        Triple(PodcastViewType.TYPE_PODCAST, R.string.player_podcasts, MediaUtils.Type.PODCAST),
        Triple(PodcastViewType.TYPE_VIDEO, R.string.player_videos, MediaUtils.Type.VIDEO)
    )
    // Each non-empty group gives a header row with its title, then one row per item in the items'
    // original order. Items whose type maps to none of the three kinds are left out. For example,
    // items mapping to AUDIO, VIDEO, AUDIO give the audios header, two audio rows, the videos
    // header and one video row.
    return groups.flatMap { (viewType, title, mediaType) ->
        val group = items.filter { MediaUtils.Type.getMediaType(it.type) == mediaType }
        if (group.isEmpty()) emptyList()
        else listOf(AudioVo(PodcastViewType.TYPE_HEADER, EntryTitleVo(context.getString(title)))) + group.map { AudioVo(viewType, it) }
    }
}

/**
 * Uses the day entries whenever they are not null. Only when entries is null are the flat items
 * wrapped in a single entry under the page title, and both null gives null entries.
 */
fun CompleteHoursBo.boToVoCompleteHours(): CompleteHoursVo = CompleteHoursVo(
    id = id,
    title = title,
    type = type,
    contentUrl = contentUrl,
    contentApiUrl = contentApiUrl,
    entries = entries?.map { EntryVo(it.title, it.items?.map { media -> media.boToVo() }) }
        ?: items?.let { listOf(EntryVo(title, it.map { media -> media.boToVo() })) }
)

/**
 * The hours of each day under the day's title (the complete hours title when a day has none).
 */
fun CompleteHoursVo.completeHoursToAudioMediaList(context: Context): List<AudioVo> = entries.orEmpty().flatMap { entry ->
    listOf(AudioVo(PodcastViewType.TYPE_HEADER, EntryTitleVo(entry.title ?: context.getString(R.string.menu_horas_completas)))) +
        entry.items.orEmpty().map { AudioVo(PodcastViewType.TYPE_AUDIO, it) }
}

/**
 * Renames the domain fields: subtype becomes typeProgram, thumbnail becomes imageApp, the
 * broadcast start and end become the times, streamingAndroid becomes url_streaming and
 * streamingApiUrl becomes contentApiUrl. image fills both image and extendedImage.
 */
private fun ProgramBo.boToVo() = ProgramVo(
    id = id,
    title = title,
    description = description,
    labels = labels,
    type = type,
    typeProgram = subtype,
    image = image,
    imageApp = thumbnail,
    extendedImage = image,
    hours = hours,
    host = host,
    startTime = broadcastStart,
    endTime = broadcastEnd,
    slugId = slugId,
    streamingId = streamingId,
    url_streaming = streamingAndroid,
    contentApiUrl = streamingApiUrl,
    contentUrl = contentUrl
)

/**
 * Converts each weekday's list on its own, and a null day stays null.
 */
fun ProgramingBo.boToVoPrograming(): ProgramingVo = ProgramingVo(
    id = id,
    name = name,
    monday = monday?.map { it.boToVo() },
    tuesday = tuesday?.map { it.boToVo() },
    wednesday = wednesday?.map { it.boToVo() },
    thursday = thursday?.map { it.boToVo() },
    friday = friday?.map { it.boToVo() },
    saturday = saturday?.map { it.boToVo() },
    sunday = sunday?.map { it.boToVo() }
)

// ------------------------------------------------------------------------------------------------
// Search
// ------------------------------------------------------------------------------------------------

fun SearchResultBo.boToVoSearchResult(): SearchResultVo = SearchResultVo(type, items?.map { it.boToVo() }, total, next, adsUID)

/**
 * Builds artists from search results: the name falls back to the title, and two slots are passed
 * as null. The arguments are positional, so their order must follow ArtistVo's constructor.
 */
fun List<SearchItemVo>.searchItemToArtistVo(): List<ArtistVo> = map {
    ArtistVo(it.contentApiUrl, it.contentUrl, null, it.id, it.lastModifiedDate, it.mediaX, it.name ?: it.title, it.publicationDate, null, it.type)
}

/**
 * The playable media of a search result: its first media item, or its files as one media; null
 * when it has none.
 */
fun SearchItemVo.searchResultToMediaXVo(): MediaXVo? =
    mediaX?.firstOrNull()?.takeIf { !it.media.isNullOrEmpty() }
        ?: media?.takeIf { it.isNotEmpty() }?.let {
            // Reached when the first mediaX is missing or has no files. The result takes this
            // search result's own files, plus the first mediaX's thumb when there is one.
            MediaXVo(
                id = id,
                media = it,
                authors = authors,
                publicationDate = publicationDate,
                theme = theme,
                title = title,
                type = type,
                contentApiUrl = contentApiUrl,
                contentUrl = contentUrl,
                thumb = mediaX?.firstOrNull()?.thumb
            )
        }
