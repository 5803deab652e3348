/*
 * Turns the data-layer DTOs of the content API into the domain layer's Bo models, through
 * top-level functions that hold no state and can be called in any order. Page-level mappers such
 * as dtoToBoHome, dtoToBoDetailNews, dtoToBoProgramDetails and dtoToBoAuthorDetails hand each
 * nested part to small shared mappers, such as dtoToBoItemList, dtoToBoAssetHL,
 * dtoToBoAssetMediaList, dtoToBoSearchItemList and dtoToBoTheme, so a change to one of those shows
 * up on every page that uses it. Many mappers take a nullable receiver and return null for a null
 * input, so optional API fields pass through as null. Several fields are filled from chains of
 * alternative sources. The last functions go from one Bo to another, to feed the player from a
 * media item.
 */
package es.melrevex.group.domainlayer.domain

import es.melrevex.group.datalayer.domain.AssetHLDto
import es.melrevex.group.datalayer.domain.AssetMediaDto
import es.melrevex.group.datalayer.domain.AuthorAssetDto
import es.melrevex.group.datalayer.domain.AuthorDetailDto
import es.melrevex.group.datalayer.domain.AuthorDto
import es.melrevex.group.datalayer.domain.AuthorNewsDto
import es.melrevex.group.datalayer.domain.AuthorVideosDto
import es.melrevex.group.datalayer.domain.ComponentDto
import es.melrevex.group.datalayer.domain.CopeMediaDto
import es.melrevex.group.datalayer.domain.DetailNewsDto
import es.melrevex.group.datalayer.domain.DetailNewsFooterDTO
import es.melrevex.group.datalayer.domain.ItemAuthorDto
import es.melrevex.group.datalayer.domain.ItemDto
import es.melrevex.group.datalayer.domain.ItemProgramDto
import es.melrevex.group.datalayer.domain.LinkDto
import es.melrevex.group.datalayer.domain.MediaDto
import es.melrevex.group.datalayer.domain.MediaXDto
import es.melrevex.group.datalayer.domain.MenuDto
import es.melrevex.group.datalayer.domain.NewsDto
import es.melrevex.group.datalayer.domain.PresetCopeDto
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.domain.ProgramDto
import es.melrevex.group.datalayer.domain.SearchItemDto
import es.melrevex.group.datalayer.domain.SocialDto
import es.melrevex.group.datalayer.domain.SocialNetworksDto
import es.melrevex.group.datalayer.domain.SocialsCopeDto
import es.melrevex.group.datalayer.domain.StreamingDto
import es.melrevex.group.datalayer.domain.StreamingNewsDto
import es.melrevex.group.datalayer.domain.AnalyticsVarsDto
import es.melrevex.group.datalayer.domain.ArtistDetailsDto
import es.melrevex.group.datalayer.domain.ArtistDto
import es.melrevex.group.datalayer.domain.AssetHlVADto
import es.melrevex.group.datalayer.domain.BesoccerTokenDto
import es.melrevex.group.datalayer.domain.BishopCategoryDto
import es.melrevex.group.datalayer.domain.BishopDetailDto
import es.melrevex.group.datalayer.domain.BishopListDto
import es.melrevex.group.datalayer.domain.BishopsDto
import es.melrevex.group.datalayer.domain.BoletinDto
import es.melrevex.group.datalayer.domain.BreadcrumbDto
import es.melrevex.group.datalayer.domain.BroadcastItemDto
import es.melrevex.group.datalayer.domain.ChangeTeamAlertsResponseDto
import es.melrevex.group.datalayer.domain.ChannelDto
import es.melrevex.group.datalayer.domain.CompetitionDto
import es.melrevex.group.datalayer.domain.CompleteHoursDto
import es.melrevex.group.datalayer.domain.ComponentProgramDto
import es.melrevex.group.datalayer.domain.DioceseDetailsDto
import es.melrevex.group.datalayer.domain.DiocesesDto
import es.melrevex.group.datalayer.domain.FeaturedDto
import es.melrevex.group.datalayer.domain.FotoDto
import es.melrevex.group.datalayer.domain.GoalDto
import es.melrevex.group.datalayer.domain.HeaderDto
import es.melrevex.group.datalayer.domain.HtmlCopeDto
import es.melrevex.group.datalayer.domain.LeagueItemDto
import es.melrevex.group.datalayer.domain.LeaguesDto
import es.melrevex.group.datalayer.domain.LiveDto
import es.melrevex.group.datalayer.domain.LiveItemDto
import es.melrevex.group.datalayer.domain.MatchesDto
import es.melrevex.group.datalayer.domain.MediaInfoDto
import es.melrevex.group.datalayer.domain.MenuoptionDto
import es.melrevex.group.datalayer.domain.MetadataDto
import es.melrevex.group.datalayer.domain.MoreProgramsDto
import es.melrevex.group.datalayer.domain.MyTeamAlertsDto
import es.melrevex.group.datalayer.domain.NewsAssetDto
import es.melrevex.group.datalayer.domain.OptionDto
import es.melrevex.group.datalayer.domain.ProgramingDto
import es.melrevex.group.datalayer.domain.QuinielaDto
import es.melrevex.group.datalayer.domain.RankingDto
import es.melrevex.group.datalayer.domain.RoundDto
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.domain.SeasonDto
import es.melrevex.group.datalayer.domain.SelectedTeamAlertsDto
import es.melrevex.group.datalayer.domain.StationDto
import es.melrevex.group.datalayer.domain.StreamingDynamicDto
import es.melrevex.group.datalayer.domain.StreamingItemDto
import es.melrevex.group.datalayer.domain.TeamListDto
import es.melrevex.group.datalayer.domain.ThemeDto
import es.melrevex.group.datalayer.domain.TypeDto
import es.melrevex.group.domainlayer.usecase.ChangeTeamAlertsResponseBo
import es.melrevex.group.domainlayer.utils.toMMSS
import java.util.Locale

/**
 * Builds a home page from its DTO. adsUID and analyticsVars are always null here. Items and
 * metadata are mapped only when present, and the other nested parts go through their null-tolerant
 * mappers.
 */
fun NewsDto.dtoToBoHome() = NewsBo(
    adsUID = null,
    analyticsVars = null,
    breadcrumb = breadcrumb.dtoToBoBreadCrumbList(),
    channel = channel.dtoToBoChannel(),
    components = components.dtoToBoComponentsList(),
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    header = header.dtoToBoHeader(),
    id = id,
    items = items?.dtoToBoItemList(),
    lastModifiedDate = lastModifiedDate,
    metadata = metadata?.dtoToBoMetadata(),
    publicationDate = publicationDate,
    title = title,
    type = type,
)


/**
 * Maps a menu; the nested option tree is converted recursively by dtoToBoMenuOptionList.
 */
fun MenuDto.dtoToBoMenu() = MenuBo(
    id = id,
    lastModifiedDate = lastModifiedDate,
    menuoptions = menuoptions.dtoToBoMenuOptionList(),
    publicationDate = publicationDate,
    title = title,
    type = type,
)

/**
 * Maps each component of a page; a null list gives null. A component's items come from the first
 * source that is not null: its items, then its programs, then the item1 asset list of its tabs, so
 * an empty items list still wins over programs. The type is never null. A type object maps to its
 * name and uid; otherwise a TypeBo is built with the type string as both name and uid, so "slider"
 * becomes TypeBo("slider", "slider"). With no type at all, both values are null.
 */
fun List<ComponentDto>?.dtoToBoComponentsList() = this?.map { component ->
    ComponentBo(
        endDivider = component.endDivider,
        id = component.id,
        items = component.items?.dtoToBoItemList() ?: component.programs?.dtoToBoItemList()
        ?: component.tabs?.item1?.assetHLDtoToItemBo(),
        lastModifiedDate = component.lastModifiedDate,
        link = component.link,
        links = component.links?.dtoToBoLinkList(),
        name = component.name,
        publicationDate = component.publicationDate,
        title = component.title,
        titleDivider = component.titleDivider,
        htmls = component.htmls.dtoToBoHtmls(),
        type = component.type?.typeObject.dtoToBoType() ?: TypeBo(component.type?.typeString, component.type?.typeString)
    )
}

/**
 * Turns tab assets into ItemBo entries for a component; the media of each entry is built by
 * assetMediaDtoToMediaXBo from the same asset.
 */
fun List<AssetHLDto>?.assetHLDtoToItemBo() = this?.map { asset ->
    ItemBo(
        contentApiUrl = asset.contentApiUrl,
        contentUrl = asset.contentUrl,
        id = asset.id,
        lastModifiedDate = asset.lastModifiedDate,
        lead = asset.lead,
        media = asset.assetMediaDtoToMediaXBo(),
        publicationDate = asset.publicationDate,
        shortTitle = asset.shortTitle,
        taxonomiaMain = asset.theme.dtoToBoTheme(),
        title = asset.title,
        type = asset.type,
    )
}

/**
 * Produces one MediaXBo per media entry of the asset, and only the id comes from that entry.
 * Footer, dates, theme, title, type and URLs are copied from the asset itself, and media and thumb
 * both hold the asset's whole media list, mapped. An asset with three media files therefore yields
 * three MediaXBo values that differ only in id. A null asset or a null media list gives null; an
 * empty media list gives an empty list.
 */
fun AssetHLDto?.assetMediaDtoToMediaXBo() = this?.media?.map { media ->
    MediaXBo(
        footer = this.footer,
        id = media.id,
        lastModifiedDate = this.lastModifiedDate,
        media = this.media.dtoToBoAssetMediaList(),
        authors = null,
        publicationDate = this.publicationDate,
        theme = this.theme.dtoToBoTheme(),
        title = this.title,
        type = this.type,
        contentApiUrl=this.contentApiUrl,
        contentUrl = this.contentUrl,
        thumb = this.media.dtoToBoAssetMediaList()
    )
}

/**
 * Keeps the full preset as a TypeBo with name and uid, whereas dtoToBoAssetMediaList keeps only
 * the preset uid.
 */
fun List<AssetMediaDto>?.dtoToBoAssetMedia() = this?.map { media ->
    AssetMediaBo(
        id = media.id,
        thumb = media.thumb,
        file = media.file,
        resolution = media.duration,
        preset = media.preset.dtoToBoType(),
    )
}

/**
 * Maps the items of a component or page into ItemBo values, keeping their order and never
 * filtering them. Media comes from the first source that maps to non-null: the item's assetHL
 * list, then its firstAsset list, then the item itself wrapped as a single MediaXBo by
 * dtoToBoAssetMedia. dtoToBoAssetHL returns null only for a null list, so an empty assetHL list
 * ends the search with empty media instead of falling back. Because the last step runs on a
 * non-null item, media is never null.
 */
fun List<ItemDto>.dtoToBoItemList() = map { item ->

      /** En este apartado vamos sacar la informacion que necesitamos para
     * podar por fin generar el objeto entero de ItemBo*/
    var mediaElement = item.assetHL.dtoToBoAssetHL()?:item.firstAsset.dtoToBoAssetHL()?: item.dtoToBoAssetMedia()
    val heading = item.heading
    val lead = item.lead
    // The type is the plain type string when the API sends one, otherwise the name of the type
    // object; with both absent it is null.
    val type = item.type?.typeString ?: item.type?.typeObject?.name
    val contentApiUrl = item.contentApiUrl
    val id = item.id?.toInt()
    val lastModifiedDate = item.lastModifiedDate
    val publicationDate = item.publicationDate
    val shortTitle = item.shortTitle
    // The theme maps to name and uid, or to null when the item has none.
    val taxonomy = item.taxonomiaMain.dtoToBoTheme()
    val title = item.title
    val contentUrl = item.contentUrl
    // The image URL comes from the first non-null of six sources, in this order: the image as a
    // plain string, the thumb of the first media entry, the file of the first image media entry,
    // image2, image3, and the file of the first thumb of the first assetHL entry. getOrNull(0)
    // keeps empty lists from throwing; they simply pass on to the next source.
    val imageCheck = item.image?.imageString ?:
    item.media?.getOrNull(0)?.thumb ?:
    item.image?.imageMedia?.getOrNull(0)?.file ?:
    item.image2 ?:
    item.image3 ?:
    item.assetHL?.getOrNull(0)?.thumb?.getOrNull(0)?.file

    val host = item.host
    val hours = item.hours
    // Only the first firstAsset entry is read here; its API URL is kept apart from the media built
    // from the same list.
    val firstAssetUrl = item.firstAsset?.getOrNull(0)?.contentApiUrl

    val htmls = item.results.dtoToBoHtmls()
    // Missing goal lists become empty lists, so golLocal and golVisitante are never null on the
    // ItemBo, and null goals inside a list are dropped.
    val goalLocal = (item.golLocal ?: emptyList()).dtoToBoGoalList()
    val goalVisitor = (item.golVisitante ?: emptyList()).dtoToBoGoalList()
    // Both related-highlight groups are merged and capped at two entries by
    // getHighlightWithImageForHome; the result is never null, even when the item has no
    // highlights.
    val highlightsRelatedsNews = getHighlightWithImageForHome(item.highlightsRelatedsNews, item.highlightsRelatedsWithImg)
    val highlightsRelatedsNewsWithoutImg = getHighlightWithImageForHome(item.highlightsRelatedsNewsWithoutImg, item.highlightsRelatedsWithoutImg)


    ItemBo(
        contentApiUrl,
        contentUrl,
        contentApiUrl,
        firstAssetUrl = firstAssetUrl,
        id = id,
        lastModifiedDate = lastModifiedDate,
        lead = lead,
        media = mediaElement,
        heading = heading,
        publicationDate = publicationDate,
        shortTitle = shortTitle,
        taxonomiaMain = taxonomy,
        title = title,
        type = type,
        imageCheck = imageCheck,
        host = host,
        hours = hours,
        results = htmls,
        golVisitante = goalVisitor,
        golLocal = goalLocal,
        highlightsRelatedsNews = highlightsRelatedsNews,
        highlightsRelatedsNewsWithoutImg = highlightsRelatedsNewsWithoutImg
    )
}

/**
 * Does the same mapping as dtoToBoItemList for an author's items, with three differences: type and
 * id are copied as they are, the fallback media is built by dtoToBoAssetAuthorMedia, and the image
 * search skips the thumb of the first media entry. As in the other mapper, media comes from
 * assetHL, then firstAsset, then the item itself, and an empty assetHL list ends the search.
 */
fun List<ItemAuthorDto>.dtoToBoItemListAuthor() = map { item ->
    var mediaElement = item.assetHL.dtoToBoAssetHL()?:item.firstAsset.dtoToBoAssetHL()?: item.dtoToBoAssetAuthorMedia()
    val heading = item.heading
    val lead = item.lead
    val type = item.type
    val contentApiUrl = item.contentApiUrl
    val id = item.id
    val lastModifiedDate = item.lastModifiedDate
    val publicationDate = item.publicationDate
    val shortTitle = item.shortTitle
    val taxonomiaMain = item.taxonomiaMain.dtoToBoTheme()
    val title = item.title
    val contentUrl = item.contentUrl

    // The image URL is the first non-null of five sources: the plain image string, the file of the
    // first image media entry, image2, image3, and the file of the first thumb of the first
    // assetHL entry.
    val imageCheck = item.image?.imageString ?:
        item.image?.imageMedia?.getOrNull(0)?.file ?:
        item.image2 ?:
        item.image3 ?:
        item.assetHL?.getOrNull(0)?.thumb?.getOrNull(0)?.file

    val host = item.host
    val hours = item.hours
    val firstAssetUrl = item.firstAsset?.getOrNull(0)?.contentApiUrl

    val htmls = item.results.dtoToBoHtmls()
    // Null goal lists become empty lists before mapping, so the ItemBo always gets a list.
    val goalLocal = (item.golLocal ?: emptyList()).dtoToBoGoalList()
    val goalVisitor = (item.golVisitante ?: emptyList()).dtoToBoGoalList()
    // Highlights are merged and limited to two, as on the home items.
    val highlightsRelatedsNews = getHighlightWithImageForHome(item.highlightsRelatedsNews, item.highlightsRelatedsWithImg)
    val highlightsRelatedsNewsWithoutImg = getHighlightWithImageForHome(item.highlightsRelatedsNewsWithoutImg, item.highlightsRelatedsWithoutImg)


    ItemBo(
        contentApiUrl,
        contentUrl,
        contentApiUrl,
        firstAssetUrl = firstAssetUrl,
        id = id,
        lastModifiedDate = lastModifiedDate,
        lead = lead,
        media = mediaElement,
        heading = heading,
        publicationDate = publicationDate,
        shortTitle = shortTitle,
        taxonomiaMain = taxonomiaMain,
        title = title,
        type = type,
        imageCheck = imageCheck,
        host = host,
        hours = hours,
        results = htmls,
        golVisitante = goalVisitor,
        golLocal = goalLocal,
        highlightsRelatedsNews = highlightsRelatedsNews,
        highlightsRelatedsNewsWithoutImg = highlightsRelatedsNewsWithoutImg
    )
}

/**
 * Joins two lists of related news into one list of at most two SearchItemBo, taking entries from
 * highlightRelateds first. With one entry there and three in highlightRelatedsWithImg, the result
 * is that one entry followed by the first with-image entry. Either input may be null and is then
 * skipped. With both inputs null or empty, the result is an empty list, not null.
 */
fun getHighlightWithImageForHome(
    highlightRelateds: List<SearchItemDto>?,
    highlightRelatedsWithImg: List<SearchItemDto>?
): List<SearchItemBo>? {
    // The order of the two addAll calls decides which list's entries survive the cap.
    val allItems = mutableListOf<SearchItemDto>().apply {
        highlightRelateds?.let { addAll(it) }
        highlightRelatedsWithImg?.let { addAll(it) }
    }

    // subList is a view of allItems. It is mapped straight away in the return, before allItems
    // could change.
    val limitedList = if (allItems.size >= 2) {
        allItems.subList(0, 2)
    } else {
        allItems
    }
    // The mapped SearchItemBo values keep the order of allItems.
    return limitedList.dtoToBoSearchItemList()
}

/**
 * Wraps a whole item as a single-entry media list; it is the last media fallback in
 * dtoToBoItemList. Footer, theme, thumb and authors stay null, and the type takes the type string
 * before the type object's name. The result is null only for a null item.
 */
fun ItemDto?.dtoToBoAssetMedia(): List<MediaXBo>? =
    this?.run {
        listOf(
            MediaXBo(
                footer = null,
                id = this.id?.toInt(),
                lastModifiedDate = this.lastModifiedDate,
                media = this.media.dtoToBoAssetMediaList(),
                authors = null,
                publicationDate = this.publicationDate,
                theme = null,
                title = this.title,
                type = this.type?.typeString ?: this.type?.typeObject?.name,
                contentApiUrl = this.contentApiUrl,
                contentUrl = this.contentUrl,
                thumb = null,
            )
        )
    }

/**
 * Works like dtoToBoAssetMedia for author items, with id and type copied unchanged. It returns a
 * one-element list for any non-null item.
 */
fun ItemAuthorDto?.dtoToBoAssetAuthorMedia(): List<MediaXBo>? =
    this?.run {
        listOf(
            MediaXBo(
                footer = null,
                id = this.id,
                lastModifiedDate = this.lastModifiedDate,
                media = this.media.dtoToBoAssetMediaList(),
                authors = null,
                publicationDate = this.publicationDate,
                theme = null,
                title = this.title,
                type = this.type,
                contentApiUrl = this.contentApiUrl,
                contentUrl = this.contentUrl,
                thumb = null,
            )
        )
    }



/**
 * Builds media for a search item. When its media list has at least one entry, the result is one
 * MediaXBo built from the item, with media and thumb mapped from its own lists. When media is null
 * or empty, the item's assetHL list is mapped instead. The result is null only when both paths
 * give null, for example for a null item or one with no media and no assetHL.
 */
fun SearchItemDto?.searchItemToMediaXBoList(): List<MediaXBo>? =
    this?.media?.takeIf { it.isNotEmpty() }?.let {
        listOf(
            MediaXBo(
                footer = this.footer,
                id = this.id,
                lastModifiedDate = this.lastModifiedDate,
                media = this.media.dtoToBoAssetMediaList(),
                authors = null,
                publicationDate = this.publicationDate,
                theme = this.theme.dtoToBoTheme(),
                title = this.title,
                type = this.type,
                contentUrl = this.contentUrl,
                contentApiUrl = this.contentApiUrl,
                thumb = this.thumb.dtoToBoAssetMediaList()
            )
        )
    } ?: this?.assetHL.dtoToBoAssetHL()

/**
 * Maps highlight assets to MediaXBo, dropping null entries. The media field takes the first list
 * that is not null among media, image and thumb; an empty media list is not null, so it wins and
 * image is ignored. The thumb field always maps the asset's own thumb list. The result is null
 * only for a null input.
 */
fun List<AssetHLDto?>?.dtoToBoAssetHL() = this?.filterNotNull()?.map { assetHL ->
    MediaXBo(
        footer = assetHL.footer,
        id = assetHL.id,
        lastModifiedDate = assetHL.lastModifiedDate,
        media = assetHL.media.dtoToBoAssetMediaList()
            ?: assetHL.image.dtoToBoAssetMediaList()
            ?: assetHL.thumb.dtoToBoAssetMediaList(),
        authors = null,
        publicationDate = assetHL.publicationDate,
        theme = assetHL.theme.dtoToBoTheme(),
        title = assetHL.title,
        type = assetHL.type,
        contentApiUrl = assetHL.contentApiUrl,
        contentUrl = assetHL.contentUrl,
        thumb = assetHL.thumb.dtoToBoAssetMediaList(),
    )
}

/**
 * Maps asset media to MediaBo. The thumb becomes image, the duration is reformatted by toMMSS,
 * milliseconds is left null, and only the uid of the preset is kept.
 */
fun List<AssetMediaDto>?.dtoToBoAssetMediaList() = this?.map { media ->
    MediaBo(
        id = media.id,
        image = media.thumb,
        file = media.file,
        duration = media.duration?.toMMSS(),
        milliseconds = null,
        preset = media.preset?.uid,
    )
}

/**
 * Copies each link field one to one; a null list gives null.
 */
fun List<LinkDto>?.dtoToBoLinkList() = this?.map { link ->
    LinkBo(
        contentApiUrl = link.contentApiUrl,
        contentUrl = link.contentUrl,
        description = link.description,
        icineticType = link.icineticType,
        icon = link.icon,
        id = link.id,
        lastModifiedDate = link.lastModifiedDate,
        publicationDate = link.publicationDate,
        title = link.title
    )
}

/**
 * Maps plain media: the raw duration goes into both duration and milliseconds, and the preset is
 * copied as it is.
 */
fun List<MediaDto>?.dtoToBoMediaList() = this?.map { media ->
    MediaBo(
        id = media.id,
        image = media.thumb,
        file = media.file,
        duration = media.duration,
        milliseconds = media.duration,
        preset = media.preset,
    )
}

/**
 * The item's type is used twice: its name fills type, and the whole type mapped by dtoToBoType
 * fills typeInfo. typePresenter is always null here, and streaming is mapped only when present.
 */
fun List<ItemProgramDto>?.dtoToBoItemProgramList() =
    this?.map { item ->
        ItemProgramBo(
            id = item.id,
            lastModifiedDate = item.lastModifiedDate,
            publicationDate = item.publicationDate,
            contentUrl = item.contentUrl,
            contentApiUrl = item.contentApiUrl,
            type = item.type?.name,
            title = item.title,
            hours = item.hours,
            host = item.host,
            image = item.image,
            streaming = item.streaming?.dtoToBoStreaming(),
            typePresenter = null,
            typeInfo = item.type.dtoToBoType()

        )
    }


/**
 * allowDownload defaults to false when the API omits it. Highlight assets go through
 * dtoToBoAssetHL and media files through dtoToBoAssetMediaList.
 */
fun DetailNewsFooterDTO.dtoToBoDetailFooterNews() = this.run {
    DetailNewsFooterBO(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        contentUrl = contentUrl,
        contentApiUrl = contentApiUrl,
        type = type,
        title = title,
        allowDownload = allowDownload ?: false,
        mediaXList = assetHL.dtoToBoAssetHL(),
        mediaList = media.dtoToBoAssetMediaList()
    )
}

/**
 * Maps media entries with their authors. Only entries of the authors list that are AuthorDto
 * instances are kept and mapped; anything else is skipped. The type takes the type string first
 * and otherwise the uid of the type object, not its name as in dtoToBoItemList.
 */
fun List<MediaXDto>?.dtoToBoMediaXList() = this?.map { media ->
    MediaXBo(
        footer = media.footer,
        id = media.id,
        lastModifiedDate = media.lastModifiedDate,
        media = media.media.dtoToBoAssetMediaList(),
        authors = media.authors?.filterIsInstance<AuthorDto>()?.mapNotNull { it.dtoToBoAuthor() },
        publicationDate = media.publicationDate,
        theme = media.theme.dtoToBoTheme(),
        title = media.title,
        type = media.type?.typeString ?: media.type?.typeObject?.uid,
        contentApiUrl = media.contentApiUrl,
        contentUrl = media.contentUrl,
        thumb = media.thumb.dtoToBoAssetMediaList(),
    )
}

/**
 * Unlike the home mapping, the related highlights here are not capped at two.
 */
fun DetailNewsDto.dtoToBoDetailNews() = this.run {
    // In a news detail, the type takes the uid of the type object when no type string is sent.
    // Missing goal lists become empty lists, null streaming entries are dropped, and
    // protagonistsNews and protagonistsAsset are always null.
    DetailNewsBo(
        adsUID = adsUID,
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        breadcrumb = breadcrumb.dtoToBoBreadCrumbList(),
        breadcrumbs = breadcrumbs.dtoToBoBreadCrumbList(),
        contentApiUrl = contentApiUrl,
        contentUrl = contentUrl,
        contentUrlAbsolute = contentUrlAbsolute,
        header = header.dtoToBoHeader(),
        id = id,
        lastModifiedDate = lastModifiedDate,
        lead = lead,
        media = assetHL?.dtoToBoAssetHL(),
        metadata = metadata?.dtoToBoMetadata(),
        publicationDate = publicationDate,
        readTime = readTime,
        shortTitle = shortTitle,
        socials = socials?.dtoToBoSocialCope(),
        textField = textField,
        theme = theme.dtoToBoTheme(),
        title = title,
        type = type?.typeString ?: type?.typeObject?.uid,
        heading = heading,
        artists = artists.dtoToBoArtistList(),
        artistGroups = artistGroups.dtoToBoArtistList(),
        authors = authors.dtoToBoAuthorDetailList(),
        results = results.dtoToBoHtmls(),
        golVisitante = (golVisitante ?: emptyList()).dtoToBoGoalList(),
        golLocal = (golLocal ?: emptyList()).dtoToBoGoalList(),
        highlightRelatedNews =highlightsRelatedsNews?.dtoToBoSearchItemList(),
        highlightRelatedNewsWithoutImg = highlightsRelatedsNewsWithoutImg.dtoToBoSearchItemList(),
        highlightRelatedsWithImg = highlightsRelatedsWithImg.dtoToBoSearchItemList(),
        highlightRelatedsWithoutImg = highlightsRelatedsWithoutImg.dtoToBoSearchItemList(),
        highlightRelatedAux = highlightsRelatedsAux.dtoToBoAssetHL(),
        highlightRelatedsAuxWithoutImg = highlightsRelatedsAuxWithoutImg.dtoToBoAssetHL(),
        protagonistTitle = protagonistsTitle,
        protagonistReligionTitle = protagonistReligionTitle,
        mediaReligionTitle = mediaReligionTitle,
        newsProtagonists = newsProtagonists?.dtoToBoSearchItemList(),
        assetProtagonists = assetProtagonists.dtoToBoAssetHL(),
        protagonistsNews = null,
        protagonistsAsset = null,
        newsComp = newsComp.dtoToBoSearchItemList(),
        newsOpinion = newsOpinion?.dtoToBoSearchItemList(),
        news = news?.dtoToBoSearchItemList(),
        assetComp = assetComp.dtoToBoAssetHL(),
        assetOpinion = assetOpinion.dtoToBoAssetHL(),
        assets = assets.dtoToBoAssetHL(),

        streaming = streaming?.filterNotNull()?.map { it.dtoToBoStreaming() } ,
        youtubeUrl = youtubeUrl,
        youtubeID = youtubeID

    )
}

fun SocialsCopeDto.dtoToBoSocialCope() = this.run {
    SocialsBo(
        socialNetwork = NetworksBo(
            facebook = if (url?.contains(TWITTER) != true && url?.contains(FACEBOOK) == true) this.url else "",
            x = if (url?.contains(TWITTER) == true) this.url else "",
            tiktok = "",
        ),
        share = null,
        type = null

    )
}

/**
 * Turns a signature string into a one-author list whose only filled field is the name. The list
 * always has one entry, even when the signature is null.
 */
fun getAuthorsFromSignature(signature: String?): List<AuthorBo> =
    listOf(
        AuthorBo(
            avatar = null,
            contentApiUrl = null,
            firstName = null,
            lastName = null,
            twitterAccount = null,
            name = signature,
            role = null,
            subtitle = null
        )
    )

/**
 * For program details, the type prefers the type object's uid over the type string, the reverse of
 * the news mappers. Breadcrumbs are always null. Social URLs are sorted into networks by
 * socialListToSocialNetworks before mapping, and the API's cobertura and mobile fields become
 * coverage and cellPhone.
 */
fun ProgramDetailsDto.dtoToBoProgramDetails() = this.run {
    ProgramDetailsBo(
        adsUID = adsUID,
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        breadcrumb = null,
        breadcrumbs = null,
        components = components.dtoToBoComponentsList(),
        contentApiUrl = contentApiUrl,
        contentUrl = contentUrl,
        header = header.dtoToBoHeader(),
        id = id,
        lastModifiedDate = lastModifiedDate,
        metadata = metadata?.dtoToBoMetadata(),
        publicationDate = publicationDate,
        image = image,
        image2 = image2,
        image3 = image3,
        image4 = image4,
        coverage = cobertura,
        description = description,
        phone = phone,
        hours = hours,
        host = host,
        cellPhone = mobile,
        mail = mail,
        streaming = streaming?.dtoToBoStreaming(),
        theme = theme.dtoToBoTheme(),
        title = title,
        type = type?.typeObject?.uid ?: type?.typeString,
        subtype = subtype,
        socialNetworks = socialNetworks.socialListToSocialNetworks().dtoToBoSocialNetworks(),
        items = items.dtoToBoMediaXList()
    )

}

/**
 * Sorts social links into four networks by the domain in their URL, compared in lowercase with the
 * default locale. Within one entry the checks run in the order twitter, facebook, youtube,
 * instagram, and the first match wins. Across entries, a later URL for the same network replaces
 * an earlier one. URLs matching no domain are ignored. An empty list gives a SocialNetworksDto
 * with all four networks null; a null list gives null. Each SocialDto gets a null id and a fixed
 * lowercase title.
 */
fun List<SocialsCopeDto>?.socialListToSocialNetworks(): SocialNetworksDto? =
    this?.let { socials ->
        var facebook: SocialDto? = null
        var instagram: SocialDto? = null
        var twitter: SocialDto? = null
        var youtube: SocialDto? = null
        for (social in socials) {
            when {
                social.url?.lowercase(Locale.getDefault())?.contains(TWITTER) == true ->
                    twitter = SocialDto(null, "twitter", social.url)

                social.url?.lowercase(Locale.getDefault())?.contains(FACEBOOK) == true ->
                    facebook = SocialDto(null, "facebook", social.url)

                social.url?.lowercase(Locale.getDefault())?.contains(YOUTUBE) == true ->
                    youtube = SocialDto(null, "youtube", social.url)

                social.url?.lowercase(Locale.getDefault())?.contains(INSTAGRAM) == true ->
                    instagram = SocialDto(null, "instagram", social.url)
            }
        }
        SocialNetworksDto(facebook, instagram, twitter, youtube)
    }


/**
 * Maps a day's programs. The id comes from broadcastId and the subtype from the program type.
 * type, streamingAndroid and streamingApiUrl come only from the first streaming entry, so any
 * further streamings are not carried over. thumbnail holds imageApp.
 */
fun List<ProgramDto>?.dtoToBoProgramList() = this?.map { program ->
    ProgramBo(
        id = program.broadcastId,
        title = program.title,
        description = program.description,
        labels = program.labels,
        subtype = program.type,
        type = program.streamings?.firstOrNull()?.type,
        image = program.image,
        thumbnail = program.imageApp,
        hours = program.hours,
        host = program.host,
        broadcastStart = program.start,
        broadcastEnd = program.end,
        slugId = program.slugId,
        streamingId = program.streamingId,
        streamingAndroid = program.streamings?.firstOrNull()?.url_android,
        streamingApiUrl = program.streamings?.firstOrNull()?.contentApiUrl,
        contentUrl = program.contentUrl
    )
}

/**
 * Each URL keeps the field name the API gives it.
 */
fun StreamingDto.dtoToBoStreaming() = this.run {
    // type is copied as it comes, whereas the StreamingNewsDto mapper below turns it into a
    // TypeBo.
    StreamingBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        name = name,
        url_ios = url_ios,
        url_web = url_web,
        url_android = url_android,
        url_windows_media = url_windows_media,
        url_config = url_config,
        url_streaming = url_streaming,
        type = type,
        contentApiUrl = contentApiUrl,
        slugId = slugId,
        image = image
    )
}

fun StreamingNewsDto.dtoToBoStreaming() = this.run {
    // Copies the same fields as the StreamingDto mapper, but maps the type to a TypeBo, or to null
    // when it is absent.
    StreamingNewsBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        name = name,
        url_ios = url_ios,
        url_web = url_web,
        url_android = url_android,
        url_windows_media = url_windows_media,
        url_config = url_config,
        url_streaming = url_streaming,
        type = type.dtoToBoType(),
        contentApiUrl = contentApiUrl,
        slugId = slugId,
        image = image
    )
}

/**
 * Maps search or related items, dropping null entries. The title fills title, shortTitle and
 * ladeTitle alike. thumbnail, results and program are null, cover is false and labels is empty.
 * media comes from searchItemToMediaXBoList, and mediaAssets is the media list of its first entry,
 * built by a second call of the same function.
 */
fun List<SearchItemDto?>?.dtoToBoSearchItemList() = this?.filterNotNull()?.map { news ->
    SearchItemBo(
        id = news.id,
        lastModifiedDate = news.lastModifiedDate,
        publicationDate = news.publicationDate,
        thumbnail = null,
        contentUrl = news.contentUrl,
        contentApiUrl = news.contentApiUrl,
        type = news.type,
        title = news.title,
        shortTitle = news.title,
        ladeTitle = news.title,
        lead = news.lead,
        cover = false,
        authors = news.authors.dtoToBoAuthorList(),
        media = news.searchItemToMediaXBoList(),
        mediaAssets = news.searchItemToMediaXBoList()?.firstOrNull()?.media,
        theme = news.theme.dtoToBoTheme(),
        results = null,
        program = null,
        labels = "",
    )
}

/**
 * Returns null only when the receiver is null; a null next is kept as it is.
 */
fun AuthorNewsDto?.dtoToBoAuthorNews() = this?.run {
    // Author items are mapped with dtoToBoItemListAuthor only when present.
    AuthorNewsBo(
        items = items?.dtoToBoItemListAuthor(),
        next = next
    )
}

/**
 * Wraps a plain list of author items with no paging, so next is always null. The result is null
 * only for a null list.
 */
fun List<ItemAuthorDto>?.dtoToBoAuthorNewsList(): AuthorNewsBo? =
    this?.run {
        AuthorNewsBo(
            items = dtoToBoItemListAuthor(),
            next = null
        )
    }

/**
 * Maps an author's videos as MediaXBo and keeps the next value as sent.
 */
fun AuthorVideosDto.dtoToBoAuthorVideos(): AuthorVideosBo = this.run {
    AuthorVideosBo(
        items = items?.dtoToBoMediaXList(),
        next = next
    )
}

/**
 * Drops null authors and maps each remaining one to its full details.
 */
fun List<AuthorDetailDto?>?.dtoToBoAuthorDetailList() =
    this?.filterNotNull()?.map { authorDetail ->
        authorDetail.dtoToBoAuthorDetails()
    }
/**
 * Maps an author page. media and programs are always null, and breadcrumbs is an empty list.
 * Metadata, analytics, videos and assets are mapped when present.
 */
fun AuthorDetailDto.dtoToBoAuthorDetails() = this.run {
    AuthorDetailBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        media = null,
        breadcrumbs = emptyList(),
        metadata = metadata.dtoToBoMetadata(),
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        contentApiUrl = contentApiUrl,
        contentUrl = contentUrl,
        type = type,
        name = name,
        icon = icon,
        lead = lead,
        news = when {
            // A paged news object is preferred; when only a plain list is sent, it is first
            // filtered to items of type "news".
            news?.authorNewsDto != null -> news?.authorNewsDto.dtoToBoAuthorNews()
            // getAuthorNewsWithTypeNews never returns null, so this branch always yields an
            // AuthorNewsBo, whose items are empty if no item has type "news".
            news?.authorNewsList != null -> getAuthorNewsWithTypeNews(news?.authorNewsList).dtoToBoAuthorNewsList()
            else -> null
        },
        videos = videos?.dtoToBoAuthorVideos(),
        programs = null,
        assets = assets.dtoToBoAuthorAssets()
    )
}

/**
 * Maps an author's assets: thumbs through dtoToBoAssetMedia, media files through dtoToBoMediaCope,
 * and authors through dtoToBoAuthorList.
 */
fun List<AuthorAssetDto>?.dtoToBoAuthorAssets() = this?.map { asset ->
    AuthorAssetBo(
        id = asset.id,
        lastModifiedDate = asset.lastModifiedDate,
        publicationDate = asset.publicationDate,
        type = asset.type,
        title = asset.title,
        thumb = asset.thumb.dtoToBoAssetMedia(),
        media = asset.media.dtoToBoMediaCope(),
        authors = asset.authors.dtoToBoAuthorList(),
        theme = asset.theme.dtoToBoTheme(),
        contentUrl = asset.contentUrl,
        contentRssUrl = asset.contentRssUrl,
        contentApiUrl = asset.contentApiUrl
    )
}

/**
 * Keeps only items whose type equals "news" exactly, case included, in their original order. A
 * null list gives an empty list, and the result is a new list.
 */
fun getAuthorNewsWithTypeNews(news: List<ItemAuthorDto>?): List<ItemAuthorDto> {
    val newsWithTypeNews = mutableListOf<ItemAuthorDto>()
    news?.forEach { item ->
        if (item.type == "news") {
            newsWithTypeNews.add(item)
        }
    }
    return newsWithTypeNews.toList()
}

/**
 * Maps media files, turning each preset into a PresetCopeBo.
 */
fun List<CopeMediaDto>?.dtoToBoMediaCope() = this?.map { media ->
    CopeMediaBo(
        id = media.id,
        thumb = media.thumb,
        file = media.file,
        duration = media.duration,
        preset = media.preset.dtoToBoPressetCope()
    )
}

fun PresetCopeDto.dtoToBoPressetCope() = this.run {
    PresetCopeBo(
        uid = uid,
        name = name
    )
}

/**
 * Each domain string below is searched for with contains inside a social URL.
 */
private const val YOUTUBE = "youtube.com"
private const val WHATSAPP = "whatsapp"
private const val TWITTER = "twitter.com"
private const val INSTAGRAM = "instagram.com"
private const val FACEBOOK = "facebook.com"

/**
 * Drops null breadcrumbs and keeps the title and URL of the rest; a null list gives null.
 */
fun List<BreadcrumbDto?>?.dtoToBoBreadCrumbList() = this?.filterNotNull()?.map { BreadcrumbBo(it.title, it.url) }

fun ChannelDto?.dtoToBoChannel() = this?.let { ChannelBo(it.name, it.uid) }

/**
 * Maps a header's links and its menu options, which may nest submenus.
 */
fun HeaderDto?.dtoToBoHeader() = this?.let { HeaderBo(it.links.dtoToBoLinkList(), it.menuoptions.dtoToBoMenuOptionList()) }

/**
 * The arguments are passed by position, so their order must match the MetadataBo constructor,
 * nineteen values in all.
 */
fun MetadataDto?.dtoToBoMetadata() = this?.run {
    MetadataBo(
        metaAuthors, metaCard, metaDataMod, metaDataModFormatted, metaDataPub, metaDataPubFormatted,
        metaDescription, metaDescriptionSocial, metaGoogleSiteVerification, metaImage, metaLocale,
        metaPublisher, metaSite, metaTAuthor, metaTSite, metaTitle, metaType, metaUrl, metaUrlAuthor
    )
}

/**
 * These arguments are positional too: the nineteen gc_ fields must stay in the order of the
 * AnalyticsVarsBo constructor.
 */
fun AnalyticsVarsDto?.dtoToBoAnalyticsVars() = this?.run {
    AnalyticsVarsBo(
        gc_ad, gc_au, gc_et, gc_fm, gc_fp, gc_fr, gc_fu, gc_id, gc_im, gc_pl,
        gc_s1, gc_s2, gc_s3, gc_s4, gc_se, gc_tc, gc_tn, gc_ur, gc_vi
    )
}

/**
 * These are positional as well; the eight fields follow the OptionBo constructor order.
 */
fun OptionDto?.dtoToBoOption() = this?.let {
    OptionBo(it.contentApiUrl, it.contentUrl, it.icineticType, it.icon, it.id, it.lastModifiedDate, it.publicationDate, it.title)
}

fun List<OptionDto>?.dtoToBoOptionList() = this?.mapNotNull { it.dtoToBoOption() }

/**
 * Maps a menu tree. submenuoptions are mapped by this same function, so the recursion goes as deep
 * as the menu nesting. Each of the four link lists is mapped separately and stays null when
 * absent.
 */
fun List<MenuoptionDto>?.dtoToBoMenuOptionList(): List<MenuoptionBo>? = this?.map { option ->
    MenuoptionBo(
        id = option.id,
        lastModifiedDate = option.lastModifiedDate,
        links = option.links.dtoToBoOptionList(),
        linksta = option.linksta.dtoToBoOptionList(),
        linkstb = option.linkstb.dtoToBoOptionList(),
        linkstc = option.linkstc.dtoToBoOptionList(),
        option = option.option.dtoToBoOption(),
        publicationDate = option.publicationDate,
        submenuoptions = option.submenuoptions.dtoToBoMenuOptionList(),
        txtlinksta = option.txtlinksta,
        type = option.type.dtoToBoType()
    )
}

/**
 * Keeps only the HTML text of each non-null entry.
 */
fun List<HtmlCopeDto?>?.dtoToBoHtmls() = this?.filterNotNull()?.map { HtmlCopeBo(it.html) }

/**
 * Builds a TypeBo from name then uid; ThemeBo below uses the same order. A null input gives null.
 */
fun TypeDto?.dtoToBoType() = this?.let { TypeBo(it.name, it.uid) }

fun ThemeDto?.dtoToBoTheme() = this?.let { ThemeBo(it.name, it.uid) }

/**
 * The receiver must not be null, so callers pass an empty list for a missing one. Null goals are
 * dropped.
 */
fun List<GoalDto?>.dtoToBoGoalList() = filterNotNull().map { goal ->
    GoalBo(
        id = goal.id,
        title = goal.title,
        shortTitle = goal.shortTitle,
        type = goal.type,
        media = goal.media.dtoToBoAssetMediaList(),
        thumb = goal.thumb.dtoToBoAssetMediaList(),
        contentUrl = goal.contentUrl,
        contentApiUrl = goal.contentApiUrl
    )
}

/**
 * Maps photos, with their media going through dtoToBoAssetMediaList.
 */
fun List<FotoDto>?.dtoToBoFotoList() = this?.map { foto ->
    FotoBo(
        footer = foto.footer,
        id = foto.id,
        lastModifiedDate = foto.lastModifiedDate,
        lead = foto.lead,
        media = foto.media.dtoToBoAssetMediaList(),
        publicationDate = foto.publicationDate,
        theme = foto.theme.dtoToBoTheme(),
        title = foto.title,
        type = foto.type
    )
}

/**
 * Each network is mapped only when present, copying its id, title and URL.
 */
fun SocialNetworksDto?.dtoToBoSocialNetworks() = this?.let { networks ->
    SocialNetworksBo(
        facebook = networks.facebook?.let { SocialBo(it.id, it.title, it.url) },
        instagram = networks.instagram?.let { SocialBo(it.id, it.title, it.url) },
        twitter = networks.twitter?.let { SocialBo(it.id, it.title, it.url) },
        youtube = networks.youtube?.let { SocialBo(it.id, it.title, it.url) }
    )
}

/**
 * Maps artists, dropping null entries. Their social networks have no facebook field; instagram,
 * twitter and youtube are mapped when present.
 */
fun List<ArtistDto?>?.dtoToBoArtistList() = this?.filterNotNull()?.map { artist ->
    ArtistBo(
        contentApiUrl = artist.contentApiUrl,
        contentUrl = artist.contentUrl,
        foto = artist.foto.dtoToBoFotoList(),
        id = artist.id,
        lastModifiedDate = artist.lastModifiedDate,
        media = artist.media.dtoToBoMediaXList(),
        name = artist.name,
        publicationDate = artist.publicationDate,
        socialNetworks = artist.socialNetworks?.let { networks ->
            SocialNetworksXBo(
                instagram = networks.instagram?.let { SocialBo(it.id, it.title, it.url) },
                twitter = networks.twitter?.let { SocialBo(it.id, it.title, it.url) },
                youtube = networks.youtube?.let { SocialBo(it.id, it.title, it.url) }
            )
        },
        type = artist.type
    )
}

/**
 * An author of the API carries only a display name and an icon.
 */
fun AuthorDto.dtoToBoAuthor(): AuthorBo? = AuthorBo(
    avatar = icon,
    contentApiUrl = contentApiUrl,
    name = name
)

/**
 * dtoToBoAuthor always builds an AuthorBo, so every author is kept; a null list gives null.
 */
fun List<AuthorDto>?.dtoToBoAuthorList() = this?.mapNotNull { it.dtoToBoAuthor() }

/**
 * Takes the first calendar entry, or null when the list is empty.
 */
fun arrayToBoCalendar(calendar: List<String>) = CalendarBo(calendar.firstOrNull())

/**
 * The author falls back to the name of the first performer. media takes the mapped media list, or
 * the track media when media is null. trackMedia is always filled from the track media too.
 */
fun dtoToBoMediaInfo(info: MediaInfoDto) = MediaInfoBo(
    id = info.id,
    title = info.title,
    type = info.type,
    author = info.author ?: info.performer?.firstOrNull()?.name,
    contentUrl = info.contentUrl,
    contentApiUrl = info.contentApiUrl,
    media = info.media.dtoToBoMediaXList() ?: info.trackMedia.dtoToBoMediaXList(),
    trackMedia = info.trackMedia.dtoToBoMediaXList()
)

/**
 * Only the title and author are carried over from the music info.
 */
fun dtoToBoMediaInfoMusic(music: MediaInfoMusicBo) = MediaInfoBo(title = music.title, author = music.author)

/**
 * Each weekday's programs are mapped on their own; a missing day stays null.
 */
fun dtoToBoPrograming(programing: ProgramingDto) = programing.run {
    ProgramingBo(
        id = id,
        adsUID = adsUID,
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        contentApiUrl = contentApiUrl,
        contentUrl = contentUrl,
        description = description,
        name = name,
        type = type,
        monday = monday.dtoToBoProgramList(),
        tuesday = tuesday.dtoToBoProgramList(),
        wednesday = wednesday.dtoToBoProgramList(),
        thursday = thursday.dtoToBoProgramList(),
        friday = friday.dtoToBoProgramList(),
        saturday = saturday.dtoToBoProgramList(),
        sunday = sunday.dtoToBoProgramList()
    )
}

/**
 * Thumb, image and media all go through dtoToBoAssetMedia, which keeps the full preset type.
 */
fun dtoToBoNewsAsset(asset: NewsAssetDto) = asset.run {
    NewsAssetBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        type = type,
        title = title,
        heading = heading,
        shortTitle = shortTitle,
        footer = footer,
        author = author,
        source = source,
        hideComments = hideComments,
        thumb = thumb.dtoToBoAssetMedia(),
        image = image.dtoToBoAssetMedia(),
        media = media.dtoToBoAssetMedia(),
        theme = theme.dtoToBoTheme(),
        contentApiUrl = contentApiUrl
    )
}

/**
 * Maps each footer entry in order.
 */
fun dtoToBoDetailFooterNewsList(footer: List<DetailNewsFooterDTO>) = footer.map { it.dtoToBoDetailFooterNews() }

/**
 * Each entry keeps its title and its own items, mapped as MediaXBo. entries and items are both
 * optional.
 */
fun dtoToBoCompleteHours(hours: CompleteHoursDto) = hours.run {
    CompleteHoursBo(
        adsUID = adsUID,
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        contentApiUrl = contentApiUrl,
        contentUrl = contentUrl,
        id = id,
        title = title,
        type = type,
        entries = entries?.map { EntryBo(it.title, it.items.dtoToBoMediaXList()) },
        items = items.dtoToBoMediaXList()
    )
}

/**
 * Components are mapped with dtoToBoComponentProgram, which keeps program items rather than
 * general items.
 */
fun dtoToBoMorePrograms(programs: MoreProgramsDto) = programs.run {
    MoreProgramsBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        breadcrumb = breadcrumb.dtoToBoBreadCrumbList(),
        metadata = metadata.dtoToBoMetadata(),
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        contentUrl = contentUrl,
        contentApiUrl = contentApiUrl,
        type = type,
        title = title,
        components = components?.map { it.dtoToBoComponentProgram() },
        channel = channel.dtoToBoChannel(),
        adsUID = adsUID,
        header = header.dtoToBoHeader()
    )
}

/**
 * Program items go through dtoToBoItemProgramList, and the type maps to a TypeBo.
 */
fun ComponentProgramDto.dtoToBoComponentProgram() = ComponentProgramBo(
    id = id,
    lastModifiedDate = lastModifiedDate,
    publicationDate = publicationDate,
    name = name,
    endDivider = endDivider,
    titleDivider = titleDivider,
    items = items.dtoToBoItemProgramList(),
    type = type.dtoToBoType()
)

/**
 * Maps a station page down to each station and its streams. A missing show flag becomes false and
 * null streams are dropped. StationStreamBo is built by position, so the argument order must
 * follow its constructor. component.items is mapped directly, because its type is non-null.
 */
fun dtoToBoStation(station: StationDto) = station.run {
    StationBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        breadcrumb = breadcrumb.dtoToBoBreadCrumbList(),
        metadata = metadata.dtoToBoMetadata(),
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        contentUrl = contentUrl,
        contentApiUrl = contentApiUrl,
        type = type,
        title = title,
        components = components?.map { component ->
            StationComponentBo(
                id = component.id,
                lastModifiedDate = component.lastModifiedDate,
                publicationDate = component.publicationDate,
                title = component.title,
                name = component.name,
                endDivider = component.endDivider,
                titleDivider = component.titleDivider,
                ads = component.ads,
                items = component.items.map { item ->
                    StationItemBo(
                        id = item.id,
                        lastModifiedDate = item.lastModifiedDate,
                        publicationDate = item.publicationDate,
                        contentUrl = item.contentUrl,
                        contentApiUrl = item.contentApiUrl,
                        type = item.type,
                        address = item.address,
                        frequency = item.frequency,
                        manager = item.manager,
                        name = item.name,
                        show = item.show ?: false,
                        streamings = item.streamings?.filterNotNull()?.map { stream ->
                            StationStreamBo(
                                stream.id, stream.lastModifiedDate, stream.publicationDate, stream.name, stream.urlIos,
                                stream.urlWeb, stream.urlAndroid, stream.urlConfig, stream.urlStreaming, stream.slugId,
                                stream.type.dtoToBoType()
                            )
                        },
                        province = item.province?.let { ProvinceBo(it.uid, it.name) },
                        contentContactUrl = item.contentContactUrl,
                        contentHomeUrl = item.contentHomeUrl
                    )
                },
                type = component.type.dtoToBoType()
            )
        },
        channel = channel.dtoToBoChannel(),
        adsUID = adsUID
    )
}

/**
 * Search results keep total and next as sent; their items are mapped with null entries dropped.
 */
fun dtoToBoSearchResult(result: SearchResultDto) = SearchResultBo(
    type = result.type,
    items = result.items.dtoToBoSearchItemList(),
    total = result.total,
    next = result.next,
    adsUID = result.adsUID
)

/**
 * Social networks, media and photos are mapped through their shared mappers; the other fields are
 * copied.
 */
fun dtoToBoArtistDetails(artist: ArtistDetailsDto) = artist.run {
    ArtistDetailsBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        socialNetworks = socialNetworks.dtoToBoSocialNetworks(),
        breadcrumb = breadcrumb.dtoToBoBreadCrumbList(),
        metadata = metadata.dtoToBoMetadata(),
        analyticsVars = analyticsVars.dtoToBoAnalyticsVars(),
        contentUrl = contentUrl,
        contentApiUrl = contentApiUrl,
        type = type,
        name = name,
        origin = origin,
        birthday = birthday,
        died = died,
        realName = realName,
        bio = bio,
        awards = awards,
        website = website,
        media = media.dtoToBoMediaXList(),
        foto = foto.dtoToBoFotoList(),
        adsUID = adsUID,
        contentNewsUrl = contentNewsUrl,
        contentHomeUrl = contentHomeUrl
    )
}

/**
 * Copies each live item field one to one.
 */
fun List<LiveItemDto>?.dtoToBoLiveItemList() = this?.map { item ->
    LiveItemBo(
        id = item.id,
        labels = item.labels,
        startTime = item.startTime,
        endTime = item.endTime,
        type = item.type,
        typeProgram = item.typeProgram,
        title = item.title,
        slugId = item.slugId,
        description = item.description,
        hours = item.hours,
        imageApp = item.imageApp,
        streamingId = item.streamingId,
        urlStreaming = item.urlStreaming,
        image = item.image,
        host = item.host,
        contentApiUrl = item.contentApiUrl,
        programApiUrl = item.programApiUrl
    )
}

/**
 * The LiveBo type comes from the metadata type, so it is null when metadata is missing. streams
 * hold the on-air and next lists.
 */
fun dtoToBoLiveInfo(live: LiveDto) = LiveBo(
    metadata = live.metadata?.let { metadata ->
        LiveMetadataBo(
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
            permanent = metadata.permanent,
            streams = metadata.streams?.let { LiveStreamsBo(it.onTheAir.dtoToBoLiveItemList(), it.next.dtoToBoLiveItemList()) }
        )
    },
    medias = live.medias?.map { LiveMediaBo(it.url, it.type) },
    type = live.metadata?.type
)

/**
 * Thumbs, audios and videos are each mapped through dtoToBoAssetMedia.
 */
fun List<AssetHlVADto>?.dtoToBoAssetHlVAList() = this?.map { asset ->
    AssetHlVABo(
        id = asset.id,
        title = asset.title,
        theme = asset.theme.dtoToBoTheme(),
        assetType = asset.assetType,
        thumbs = asset.thumbs.dtoToBoAssetMedia(),
        audios = asset.audios.dtoToBoAssetMedia(),
        videos = asset.videos.dtoToBoAssetMedia(),
        contentUrl = asset.contentUrl,
        contentApiUrl = asset.contentApiUrl
    )
}

/**
 * Missing isDefault and isAtenna flags become false. Streamings are mapped by
 * dtoToBoStreamingItems, which in turn maps each streaming's broadcasts back through this
 * function, so the mapping follows the nesting as deep as the API sends it.
 */
fun BroadcastItemDto.dtoToBoBroadcastItem() = BroadcastItemBo(
    broadcastId = broadcastId,
    programId = programId,
    programApiUrl = programApiUrl,
    isDefault = isDefault ?: false,
    isAtenna = isAtenna ?: false,
    start = start,
    start2 = start2,
    end = end,
    end2 = end2,
    name = name,
    title = title,
    image = image,
    extendedImage = extendedImage,
    slugId = slugId,
    phone = phone,
    hours = hours,
    description = description,
    host = host,
    taxonomy = taxonomy,
    typeProgram = typeProgram,
    assetHlVA = assetHlVA.dtoToBoAssetHlVAList(),
    streamings = streamings?.let { dtoToBoStreamingItems(it) },
    type = type
)

/**
 * Maps a non-null streaming list; each streaming's broadcasts are mapped only when present.
 */
fun dtoToBoStreamingItems(streamings: List<StreamingItemDto>): List<StreamingItemBo> = streamings.map { streaming ->
    StreamingItemBo(
        id = streaming.id,
        typology = streaming.typology,
        name = streaming.name,
        type = streaming.type,
        urlIos = streaming.urlIos,
        urlWeb = streaming.urlWeb,
        urlAndroid = streaming.urlAndroid,
        urlConfig = streaming.urlConfig,
        urlStreaming = streaming.urlStreaming,
        contentApiUrl = streaming.contentApiUrl,
        broadcasts = streaming.broadcasts?.map { it.dtoToBoBroadcastItem() }
    )
}

/**
 * A null items list gives a StreamingTodayBo holding null.
 */
fun dtoToBoStreamingDynamic(streaming: StreamingDynamicDto) = StreamingTodayBo(streaming.items?.let { dtoToBoStreamingItems(it) })

/**
 * Only the theme name is kept. allowDownload defaults to false, and each media entry keeps its
 * thumb, file and type.
 */
fun dtoToBoFeaturedDto(featured: FeaturedDto) = featured.run {
    FeaturedBo(
        id = id,
        title = title,
        themeName = theme?.name,
        duration = duration,
        image = image,
        type = type,
        contentUrl = contentUrl,
        contentApiUrl = contentApiUrl,
        allowDownload = allowDownload ?: false,
        media = media?.map { MediaFeaturedBo(it.thumb, it.file, it.type) }
    )
}

/**
 * media falls back to the image list only when media is null; an empty media list is kept. Each
 * audiotype entry is mapped as a theme.
 */
fun dtoToBoBulletin(bulletin: BoletinDto) = bulletin.run {
    BoletinBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        type = type,
        title = title,
        lead = lead,
        footer = footer,
        thumb = thumb.dtoToBoAssetMedia(),
        media = media.dtoToBoAssetMedia() ?: image.dtoToBoAssetMedia(),
        theme = theme.dtoToBoTheme(),
        audiotype = audiotype?.map { it.dtoToBoTheme() },
        contentUrl = contentUrl,
        contentRssUrl = contentRssUrl,
        contentApiUrl = contentApiUrl
    )
}

/**
 * Competitions, like the seasons below, keep their uid and name.
 */
fun dtoToBoCompetitionList(competitions: List<CompetitionDto>) = competitions.map { CompetitionBo(it.uid, it.name) }

fun dtoToBoSeasonList(seasons: List<SeasonDto>) = seasons.map { SeasonBo(it.uid, it.name) }

/**
 * RoundBo is built from id, uid and name by position; the list mapper below reuses this function.
 */
fun dtoToBoCurrentRound(round: RoundDto) = RoundBo(round.id, round.uid, round.name)

fun dtoToBoRoundList(rounds: List<RoundDto>) = rounds.map { dtoToBoCurrentRound(it) }

/**
 * A null category gives null. Each bishop keeps its id, name, position, API URL and photos.
 */
fun BishopCategoryDto?.dtoToBoBishopCategory() = this?.let { category ->
    BishopCategoryBo(
        catName = category.catName,
        catUID = category.catUID,
        items = category.items?.map { BishopItemBo(it.id, it.name, it.position, it.contentApiUrl, it.media.dtoToBoFotoList()) }
    )
}

/**
 * The four categories are mapped separately, and any of them can be null.
 */
fun BishopListDto?.dtoToBoBishopList() = this?.let {
    BishopListBo(
        cardinal = it.cardinal.dtoToBoBishopCategory(),
        archbishops = it.archbishops.dtoToBoBishopCategory(),
        auxiliaryBishops = it.auxiliaryBishops.dtoToBoBishopCategory(),
        diocesanBishops = it.diocesanBishops.dtoToBoBishopCategory()
    )
}

/**
 * Current and emeritus bishop lists are mapped separately.
 */
fun dtoToBoBishops(bishops: BishopsDto) = BishopsBo(bishops.actual.dtoToBoBishopList(), bishops.emeritus.dtoToBoBishopList())

/**
 * Photos are mapped through dtoToBoFotoList; the other fields are copied.
 */
fun dtoToBoBishopDetails(bishop: BishopDetailDto) = bishop.run {
    BishopDetailBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        contentUrl = contentUrl,
        contentUrlAbsolute = contentUrlAbsolute,
        contentApiUrl = contentApiUrl,
        type = type,
        name = name,
        bio = bio,
        position = position,
        emeritus = emeritus,
        media = media.dtoToBoFotoList()
    )
}

/**
 * ecclesiasticalProvince is mapped directly, because its type is non-null. Each province's related
 * category and its items stay null when absent.
 */
fun dtoToBoDioceses(dioceses: DiocesesDto) = dioceses.run {
    DiocesesBo(
        id = id,
        contentUrl = contentUrl,
        contentUrlAbsolute = contentUrlAbsolute,
        contentApiUrl = contentApiUrl,
        type = type,
        name = name,
        ecclesiasticalProvince = ecclesiasticalProvince.map { province ->
            DiocesesListBo(
                name = province.name,
                relatedToCategory = province.relatedToCategory?.let { category ->
                    DiocesesCategoryBo(category.items?.map { DiocesesItemsBo(it.id, it.name, it.contentUrl, it.contentApiUrl) })
                }
            )
        }
    )
}

/**
 * The diocese's bishops are mapped by reusing dtoToBoBishops.
 */
fun dtoToBoDioceseDetails(diocese: DioceseDetailsDto) = diocese.run {
    DioceseDetailsBo(
        id = id,
        contentUrl = contentUrl,
        contentUrlAbsolute = contentUrlAbsolute,
        contentApiUrl = contentApiUrl,
        type = type,
        name = name,
        address = address,
        zipcode = zipcode,
        phone = phone,
        diocesisType = diocesisType?.let { DioceseTypeBo(it.uid, it.name) },
        ecclesiasticalProvince = ecclesiasticalProvince?.let { DioceseProvinceBo(it.uid, it.name) },
        media = media.dtoToBoFotoList(),
        bishop = bishop?.let { dtoToBoBishops(it) }
    )
}

/**
 * QuinielaItemBo is built by position, so the round, money, winner and reward values must keep
 * this order. lines are mapped only when present.
 */
fun QuinielaDto.dtoToBoQuiniela() = QuinielaBo(
    quiniela = quiniela?.run {
        QuinielaItemBo(
            round, revenue, jackpot, totalBets,
            winners15, winners14, winners13, winners12, winners11, winners10,
            rewards15, rewards14, rewards13, rewards12, rewards11, rewards10,
            lines?.map { QuinielaLineBo(it.matchId, it.order, it.team1Name, it.team2Name, it.result) }
        )
    },
    currentRound = currentRound,
    totalRound = totalRound
)

/**
 * MatchBo is built by position from twenty-three values in constructor order.
 */
fun MatchesDto.dtoToBoMatches() = MatchesBo(
    match?.map {
        MatchBo(
            it.id, it.year, it.group, it.totalGroup, it.round, it.totalRound, it.local, it.visitor, it.leagueId,
            it.extraTxt, it.schedule, it.date, it.hour, it.minute, it.localGoals, it.visitorGoals, it.result,
            it.liveMinute, it.status, it.cflagLocal, it.cflagVisitor, it.localShield, it.visitorShield
        )
    }
)

/**
 * phases is mapped directly, because its type is non-null, and rounds are mapped only when
 * present. LeaguePhasesBo is also positional.
 */
fun List<LeagueItemDto>?.dtoToBoLeagueList() = this?.map { league ->
    LeagueItemBo(
        id = league.id,
        name = league.name,
        currentRound = league.currentRound,
        phases = league.phases.map { phase ->
            LeaguePhasesBo(
                phase.id, phase.group, phase.type, phase.extraName, phase.currentRound, phase.totalRounds,
                phase.totalTeams, phase.rounds?.let { dtoToBoRoundList(it) }
            )
        }
    )
}

/**
 * National and international leagues are mapped separately.
 */
fun LeaguesDto.dtoToBoLeagues() = LeaguesBo(national.dtoToBoLeagueList(), international.dtoToBoLeagueList())

/**
 * TeamBo is built by position from thirteen values. Each legend keeps its group and its items.
 */
fun RankingDto.dtoToBoRanking() = RankingBo(
    table = table?.map {
        TeamBo(it.id, it.group, it.groupName, it.team, it.points, it.wins, it.draws, it.losses, it.gf, it.ga, it.avg, it.mark, it.pos)
    },
    legends = legends?.map { legend ->
        RankingLegendBo(legend.group, legend.legend?.map { LegendItemBo(it.pos, it.title) })
    }
)

/**
 * TeamItemBo is built by position from eleven values in constructor order.
 */
fun TeamListDto.dtoToBoTeamsAlerts() = TeamListBo(
    team?.map {
        TeamItemBo(it.id, it.idComp, it.nameShow, it.translate, it.groupCode, it.basealias, it.fullName, it.shortName, it.alerts, it.shield, it.shieldBig)
    }
)

/**
 * typesAlerts and configAlerts are mapped without null checks. Each alert type keeps its key,
 * title and def.
 */
fun SelectedTeamAlertsDto.dtoToBoSelectedTeamAlerts() = SelectedTeamAlertsBo(
    typesAlerts = typesAlerts.map { TypesAlertsBo(it.key, it.title, it.def) },
    configAlerts = ConfigAlertsBo(configAlerts.alertsAvailable, configAlerts.desc, configAlerts.alerts)
)

/**
 * Keeps only the status and message of the response.
 */
fun ChangeTeamAlertsResponseDto.dtoToBoChangeTeamAlerts() = ChangeTeamAlertsResponseBo(status, message)

/**
 * teams is mapped directly, and TeamAlertBo is built by position from nine values.
 */
fun MyTeamAlertsDto.dtoToBoMyTeamAlerts() = MyTeamAlertsBo(
    teams.map { TeamAlertBo(it.id, it.nameShow, it.fullName, it.value, it.value2, it.typen, it.alertsAvailable, it.alerts, it.shield) }
)

/**
 * Keeps only the saved value.
 */
fun BesoccerTokenDto.dtoToBoBesoccerToken() = BesoccerTokenBo(saved)

/**
 * A media item about to play becomes the player's current program. Its first media file is the
 * stream; null stays null.
 */
fun MediaXBo?.mediaXBoToLiveBo(): LiveBo? = this?.let { media ->
    LiveBo(
        id = media.id,
        metadata = LiveMetadataBo(
            id = media.id,
            type = media.type,
            title = media.title,
            url = media.media?.firstOrNull()?.file,
            contentUrl = media.contentUrl,
            contentApiUrl = media.contentApiUrl,
            subtitle = media.authors?.firstOrNull()?.name,
            description = media.footer,
            image = media.thumb?.firstOrNull()?.image ?: media.media?.firstOrNull()?.image
        ),
        medias = media.media?.map { LiveMediaBo(it.file, media.type) },
        type = media.type
    )
}

/**
 * A media item about to play becomes the player's media info: its title and first author.
 */
fun MediaXBo?.mediaXBoToMediaInfoBo(): MediaInfoBo? = this?.let { media ->
    MediaInfoBo(
        id = media.id,
        title = media.title,
        type = media.type,
        author = media.authors?.firstOrNull()?.name,
        contentUrl = media.contentUrl,
        contentApiUrl = media.contentApiUrl,
        media = listOf(media)
    )
}
