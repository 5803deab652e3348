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
import es.melrevex.group.domainlayer.utils.toMMSS
import java.util.Locale

fun NewsDto.dtoToBoHome() = NewsBo(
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


fun MenuDto.dtoToBoMenu() = MenuBo(
    id = id,
    lastModifiedDate = lastModifiedDate,
    menuoptions = menuoptions.dtoToBoMenuOptionList(),
    publicationDate = publicationDate,
    title = title,
    type = type,
)

/**
 * Items come from the first non-null of items, programs and tabs.item1. Type prefers the mapped
 * typeObject; otherwise typeString is used for both TypeBo fields.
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
 * Yields one MediaXBo per media entry. Only id comes from the entry; every other field repeats the
 * asset's, and media and thumb both carry the asset's whole media list. The result is null when
 * the asset or its media list is null.
 */
fun AssetHLDto?.assetMediaDtoToMediaXBo() = this?.media?.map { media ->
    MediaXBo(
        footer = this.footer,
        id = media.id,
        lastModifiedDate = this.lastModifiedDate,
        media = this.media.dtoToBoAssetMediaList(),
        media2 = null,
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
 * Unlike dtoToBoAssetMediaList, the duration is passed through unformatted and the whole preset is
 * mapped.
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
 * Media falls back from assetHL to firstAsset to the item itself, wrapped as one MediaXBo. Only
 * null moves the chain on: an empty assetHL list maps to an empty list and stops it there.
 */
fun List<ItemDto>.dtoToBoItemList() = map { item ->

      /** En este apartado vamos sacar la informacion que necesitamos para
     * podar por fin generar el objeto entero de ItemBo*/
    var mediaElement = item.assetHL.dtoToBoAssetHL()?:item.firstAsset.dtoToBoAssetHL()?: item.dtoToBoAssetMedia()
    val heading = item.heading
    val lead = item.lead
    // typeString takes precedence over the name of typeObject.
    val type = item.type?.typeString ?: item.type?.typeObject?.name
    val contentApiUrl = item.contentApiUrl
    // If id is a String, toInt() throws NumberFormatException when it is not a whole number in Int
    // range.
    val id = item.id?.toInt()
    val lastModifiedDate = item.lastModifiedDate
    val publicationDate = item.publicationDate
    val shortTitle = item.shortTitle
    val taxonomy = item.taxonomiaMain.dtoToBoTheme()
    val title = item.title
    val contentUrl = item.contentUrl
    // The first non-null value wins, in this order: image string, first media thumb, first
    // imageMedia file, image2, image3, then the file of the first thumb of the first assetHL. An
    // empty string is non-null and ends the search.
    val imageCheck = item.image?.imageString ?:
    item.media?.getOrNull(0)?.thumb ?:
    item.image?.imageMedia?.getOrNull(0)?.file ?:
    item.image2 ?:
    item.image3 ?:
    item.assetHL?.getOrNull(0)?.thumb?.getOrNull(0)?.file

    val host = item.host
    val hours = item.hours
    val firstAssetUrl = item.firstAsset?.getOrNull(0)?.contentApiUrl

    val htmls = item.results.dtoToBoHtmls()
    // A null goal list is mapped as an empty one.
    val goalLocal = (item.golLocal ?: emptyList()).dtoToBoGoalList()
    val goalVisitor = (item.golVisitante ?: emptyList()).dtoToBoGoalList()
    val highlightsRelatedsNews = getHighlightWithImageForHome(item.highlightsRelatedsNews, item.highlightsRelatedsWithImg)
    val highlightsRelatedsNewsWithoutImg = getHighlightWithImageForHome(item.highlightsRelatedsNewsWithoutImg, item.highlightsRelatedsWithoutImg)


    // The first three arguments are positional, so contentApiUrl fills both the first and the
    // third parameter of ItemBo and contentUrl the second. Reordering the ItemBo constructor
    // changes what lands where without a compile error.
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
 * Mirrors dtoToBoItemList for author items. Here id and type are taken as they are, with no
 * conversion.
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

    // Same order as in dtoToBoItemList, but without the media thumb step.
    val imageCheck = item.image?.imageString ?:
        item.image?.imageMedia?.getOrNull(0)?.file ?:
        item.image2 ?:
        item.image3 ?:
        item.assetHL?.getOrNull(0)?.thumb?.getOrNull(0)?.file

    val host = item.host
    val hours = item.hours
    val firstAssetUrl = item.firstAsset?.getOrNull(0)?.contentApiUrl

    val htmls = item.results.dtoToBoHtmls()
    val goalLocal = (item.golLocal ?: emptyList()).dtoToBoGoalList()
    val goalVisitor = (item.golVisitante ?: emptyList()).dtoToBoGoalList()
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
 * Joins the plain list first, then the with-image list, and keeps at most the first two. With one
 * plain item and three with images, the result holds the plain one and the first with-image one.
 * When both inputs are null, the result is an empty list, not null.
 */
fun getHighlightWithImageForHome(
    highlightRelateds: List<SearchItemDto>?,
    highlightRelatedsWithImg: List<SearchItemDto>?
): List<SearchItemBo>? {
    val allItems = mutableListOf<SearchItemDto>().apply {
        highlightRelateds?.let { addAll(it) }
        highlightRelatedsWithImg?.let { addAll(it) }
    }

    val limitedList = if (allItems.size >= 2) {
        allItems.subList(0, 2)
    } else {
        allItems
    }
    return limitedList.dtoToBoSearchItemList()
}

/**
 * Wraps the item itself as a single MediaXBo with no footer, theme or thumb. The result is null
 * when the receiver is null.
 */
fun ItemDto?.dtoToBoAssetMedia(): List<MediaXBo>? =
    this?.run {
        listOf(
            MediaXBo(
                footer = null,
                id = this.id?.toInt(),
                lastModifiedDate = this.lastModifiedDate,
                media = this.media.dtoToBoAssetMediaList(),
                media2 = null,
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

fun ItemAuthorDto?.dtoToBoAssetAuthorMedia(): List<MediaXBo>? =
    this?.run {
        listOf(
            MediaXBo(
                footer = null,
                id = this.id,
                lastModifiedDate = this.lastModifiedDate,
                media = this.media.dtoToBoAssetMediaList(),
                media2 = null,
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
 * The search item's own media is used only when it is non-empty. Otherwise its assetHL list is
 * used, which can itself be null or empty.
 */
fun SearchItemDto?.searchItemToMediaXBoList(): List<MediaXBo>? =
    this?.media?.takeIf { it.isNotEmpty() }?.let {
        listOf(
            MediaXBo(
                footer = this.footer,
                id = this.id,
                lastModifiedDate = this.lastModifiedDate,
                media = this.media.dtoToBoAssetMediaList(),
                media2 = null,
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
 * Media falls back from media to image to thumb, skipping only nulls. An empty media list is kept
 * as it is.
 */
fun List<AssetHLDto>?.dtoToBoAssetHL() = this?.map { assetHL ->
    MediaXBo(
        footer = assetHL.footer,
        id = assetHL.id,
        lastModifiedDate = assetHL.lastModifiedDate,
        media = assetHL.media.dtoToBoAssetMediaList()
            ?: assetHL.image.dtoToBoAssetMediaList()
            ?: assetHL.thumb.dtoToBoAssetMediaList(),
        media2 = null,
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
 * Duration is formatted with toMMSS, and the preset is reduced to its uid.
 */
fun List<AssetMediaDto>?.dtoToBoAssetMediaList() = this?.map { media ->
    MediaBo(
        id = media.id,
        thumb = media.thumb,
        file = media.file,
        resolution = media.duration?.toMMSS(),
        fileType = null,
        preset = media.preset?.uid,
    )
}

fun List<LinkDto>?.dtoToBoLinkList() = this?.map { link ->
    LinkBo(
        contentApiUrl = link.contentApiUrl,
        contentUrl = link.contentUrl,
        description = link.description,
        type = link.type,
        icon = link.icon,
        id = link.id,
        lastModifiedDate = link.lastModifiedDate,
        publicationDate = link.publicationDate,
        title = link.title
    )
}

fun List<MediaDto>?.dtoToBoMediaList() = this?.map { media ->
    MediaBo(
        id = media.id,
        thumb = media.thumb,
        file = media.file,
        resolution = media.duration,
        fileType = media.duration,
        preset = media.preset,
    )
}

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
            type2 = item.type.dtoToBoType()

        )
    }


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
        assets = assetHL.dtoToBoAssetHL(),
        media = media.dtoToBoAssetMediaList()
    )
}

/**
 * Only the AuthorDto entries of authors are kept, and authors that map to null are dropped. Type
 * falls back to the uid of typeObject, not its name as it does for items.
 */
fun List<MediaXDto>?.dtoToBoMediaXList() = this?.map { media ->
    MediaXBo(
        footer = media.footer,
        id = media.id,
        lastModifiedDate = media.lastModifiedDate,
        media = media.media.dtoToBoAssetMediaList(),
        media2 = media.authors?.filterIsInstance<AuthorDto>()?.mapNotNull { it.dtoToBoAuthor() },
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
 * Unlike the home mapping, the related highlights here are not capped at two. protagonistsSubtitle
 * and thumbnail are always empty strings.
 */
fun DetailNewsDto.dtoToBoDetailNews() = this.run {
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
        htmls = results.dtoToBoHtmls(),
        golVisitante = (golVisitante ?: emptyList()).dtoToBoGoalList(),
        golLocal = (golLocal ?: emptyList()).dtoToBoGoalList(),
        highlightsRelatedsNews =highlightsRelatedsNews?.dtoToBoSearchItemList(),
        highlightsRelatedsNewsWithoutImg = highlightsRelatedsNewsWithoutImg.dtoToBoSearchItemList(),
        highlightsRelatedsWithImg = highlightsRelatedsWithImg.dtoToBoSearchItemList(),
        highlightsRelatedsWithoutImg = highlightsRelatedsWithoutImg.dtoToBoSearchItemList(),
        highlightsRelatedsAux = highlightsRelatedsAux.dtoToBoAssetHL(),
        highlightsRelatedsAuxWithoutImg = highlightsRelatedsAuxWithoutImg.dtoToBoAssetHL(),
        protagonistsTitle = protagonistsTitle,
        protagonistsSubtitle = "",
        thumbnail = "",
        newsProtagonists = newsProtagonists?.dtoToBoSearchItemList(),
        assetProtagonists = assetProtagonists.dtoToBoAssetHL(),
        newsComp = newsComp.dtoToBoSearchItemList(),
        newsOpinion = newsOpinion?.dtoToBoSearchItemList(),
        news = news?.dtoToBoSearchItemList(),
        assetComp = assetComp.dtoToBoAssetHL(),
        assetOpinion = assetOpinion.dtoToBoAssetHL(),
        assets = assets.dtoToBoAssetHL(),

        streaming = streaming?.map { it.dtoToBoStreaming() } ,
        youtubeUrl = youtubeUrl,
        youtubeId = youtubeID

    )
}

/**
 * This check is case-sensitive, unlike socialListToSocialNetworks. A URL containing twitter.com
 * goes to x only, even if it also contains facebook.com. Fields that don't match get an empty
 * string rather than null, and tiktok is always empty.
 */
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
 * Always returns a one-element list whose only filled field is name, even when signature is null.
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
 * Here the uid of typeObject is preferred over typeString, the reverse of the other mappings. Both
 * breadcrumb fields are always null.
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
 * Matching ignores case and runs in the order twitter, facebook, youtube, instagram, so a URL
 * containing two of the domains counts only for the first. If several URLs match the same network,
 * the last one in the list wins. URLs that match nothing are dropped.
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
 * Type and both streaming URLs come from the first streaming only; any later ones are ignored. An
 * empty or null streamings list leaves these fields null.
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
 * url takes the iOS URL; the Android one goes to urlAndroid.
 */
fun StreamingDto.dtoToBoStreaming() = this.run {
    StreamingBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        name = name,
        url = url_ios,
        urlWeb = url_web,
        urlAndroid = url_android,
        urlWindowsMedia = url_windows_media,
        urlConfig = url_config,
        urlStreaming = url_streaming,
        type = type,
        contentApiUrl = contentApiUrl,
        slugId = slugId,
        streamingImageUrl = image
    )
}

fun StreamingNewsDto.dtoToBoStreaming() = this.run {
    StreamingNewsBo(
        id = id,
        lastModifiedDate = lastModifiedDate,
        publicationDate = publicationDate,
        name = name,
        url = url_ios,
        urlWeb = url_web,
        urlAndroid = url_android,
        urlWindowsMedia = url_windows_media,
        urlConfig = url_config,
        urlStreaming = url_streaming,
        type = type.dtoToBoType(),
        contentApiUrl = contentApiUrl,
        slugId = slugId,
        streamingImageUrl = image
    )
}

/**
 * The title is also copied into shortTitle and ladeTitle. mediaAssets builds the media list a
 * second time and keeps the media of its first element.
 */
fun List<SearchItemDto>?.dtoToBoSearchItemList() = this?.map { news ->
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
 * Returns null whenever next is null, even if items exist.
 */
fun AuthorNewsDto?.dtoToBoAuthorNews() = this?.takeIf { it.next != null }?.run {
    AuthorNewsBo(
        items = items?.dtoToBoItemListAuthor(),
        next = next
    )
}

/**
 * A plain list carries no paging, so next is always null.
 */
fun List<ItemAuthorDto>?.dtoToBoAuthorNewsList(): AuthorNewsBo? =
    this?.run {
        AuthorNewsBo(
            items = dtoToBoItemListAuthor(),
            next = null
        )
    }

fun AuthorVideosDto.dtoToBoAuthorVideos(): AuthorVideosBo = this.run {
    AuthorVideosBo(
        items = items?.dtoToBoMediaXList(),
        next = next
    )
}

fun List<AuthorDetailDto>?.dtoToBoAuthorDetailList() =
    this?.map { authorDetail ->
        authorDetail.dtoToBoAuthorDetails()
    }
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
            // authorNewsDto takes precedence over authorNewsList. From the list, only items of
            // type "news" are kept, and an empty result still yields an AuthorNewsBo with no
            // items.
            news?.authorNewsDto != null -> news?.authorNewsDto.dtoToBoAuthorNews()
            news?.authorNewsList != null -> getAuthorNewsWithTypeNews(news?.authorNewsList).dtoToBoAuthorNewsList()
            else -> null
        },
        videos = videos?.dtoToBoAuthorVideos(),
        programs = null,
        assets = assets.dtoToBoAuthorAssets()
    )
}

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
 * Exact, case-sensitive match on "news". Order is kept, and a null input gives an empty list.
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
 * These are matched as substrings of the URL. They are lowercase because
 * socialListToSocialNetworks lowercases the URL before comparing.
 */
private const val YOUTUBE = "youtube.com"
private const val WHATSAPP = "whatsapp"
private const val TWITTER = "twitter.com"
private const val INSTAGRAM = "instagram.com"
private const val FACEBOOK = "facebook.com"
