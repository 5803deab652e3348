/*
 * Converts domain objects into the value objects the screens show, and a few back. Each function
 * copies fields and passes nested objects to the matching boToVo overload, so the small internal
 * mappers near the top are building blocks for the page mappers below. Null sub-objects and lists
 * mostly stay null. Many calls pass arguments by position, which makes the parameter order of both
 * classes part of the contract. Some mappers reshape data, filling missing fields with null or
 * wrapping lists into blocks.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.*
import es.melrevex.group.presentationlayer.base.FailureVo

/**
 * Domain objects to the screens' value objects (boToVo*) and back (voToBo*).
 */

fun FailureBo.boToVoFailure(): FailureVo = when (this) {
    is FailureBo.NetworkConnection -> FailureVo.NetworkConnection
    is FailureBo.ServerError -> FailureVo.ServerError(code, message)
    is FailureBo.ErrorMessage -> FailureVo.ErrorMessage(message)
    is FailureBo.Unknow -> FailureVo.Unknow
}

/**
 * Copies the same two fields as voToBoAlarm below, in the same order, so a round trip returns
 * activated and dateTime unchanged.
 */
fun AlarmBo.boToVoAlarm(): AlarmVo = AlarmVo(activated, dateTime)

fun AlarmVo.voToBoAlarm(): AlarmBo = AlarmBo(activated, dateTime)

fun CalendarBo.boToVoCalendar(): CalendarVo = CalendarVo(url)

// ------------------------------------------------------------------------------------------------
// Shared pieces of the pages
// ------------------------------------------------------------------------------------------------

internal fun ThemeBo.boToVo() = ThemeVo(name, uid)

internal fun TypeBo.boToVo() = TypeVo(name, uid)

/**
 * The eight arguments are positional and follow AuthorVo's parameter order. Most are String?, so a
 * swap, say of firstName and lastName, would still compile and mix the values.
 */
internal fun AuthorBo.boToVo() = AuthorVo(avatar, contentApiUrl, firstName, lastName, twitterAccount, name, role, subtitle)

/**
 * Inverse of the mapper above; it relies on AuthorBo taking the same eight fields in the same
 * order.
 */
internal fun AuthorVo.voToBo() = AuthorBo(avatar, contentApiUrl, firstName, lastName, twitterAccount, name, role, subtitle)

internal fun MediaBo.boToVo() = MediaVo(id, image, file, duration, milliseconds, preset)

internal fun MediaVo.voToBo() = MediaBo(id, image, file, duration, milliseconds, preset)

internal fun AssetMediaBo.boToVo() = AssetMediaVo(id, thumb, file, resolution, preset?.boToVo())

internal fun HtmlCopeBo.boToVo() = HtmlCopeVo(html)

internal fun BreadcrumbBo.boToVo() = BreadcrumbVo(title, url)

internal fun SocialBo.boToVo() = SocialVo(id, title, url)

/**
 * Positional, following PhotoVo's order, which starts with footer; its media list and theme go
 * through the MediaBo and ThemeBo mappers.
 */
internal fun FotoBo.boToVo() = PhotoVo(footer, id, lastModifiedDate, lead, media?.map { it.boToVo() }, publicationDate, theme?.boToVo(), title, type)

/**
 * Nineteen positional fields in alphabetical order, matching AnalyticsVarsVo. All are String?
 * there, so a slip in the order compiles and silently swaps values.
 */
internal fun AnalyticsVarsBo.boToVo() = AnalyticsVarsVo(
    gc_ad, gc_au, gc_et, gc_fm, gc_fp, gc_fr, gc_fu, gc_id, gc_im, gc_pl, gc_s1, gc_s2, gc_s3, gc_s4, gc_se, gc_tc, gc_tn,
    gc_ur, gc_vi
)

internal fun MetadataBo.boToVo() = MetadataVo(
    metaAuthors, metaCard, metaDataMod, metaDataModFormatted, metaDataPub, metaDataPubFormatted, metaDescription,
    metaDescriptionSocial, metaGoogleSiteVerification, metaImage, metaLocale, metaPublisher, metaSite, metaTAuthor,
    metaTSite, metaTitle, metaType, metaUrl, metaUrlAuthor
)

internal fun LinkBo.boToVo() = LinkVo(contentApiUrl, contentUrl, description, icineticType, icon, id, lastModifiedDate, publicationDate, title)

/**
 * The fifth argument of OptionVo is always null, as this mapper passes nothing for it.
 */
internal fun OptionBo.boToVo() = OptionVo(contentApiUrl, contentUrl, icineticType, icon, null, id, lastModifiedDate, publicationDate, title)

/**
 * The body calls this same function for each submenu option, so nested menus of any depth are
 * copied. The explicit return type is required because Kotlin cannot infer a recursive expression
 * body.
 */
internal fun MenuoptionBo.boToVo(): MenuoptionVo = MenuoptionVo(
    id = id,
    lastModifiedDate = lastModifiedDate,
    option = option?.boToVo(),
    publicationDate = publicationDate,
    submenuoptions = submenuoptions?.map { it.boToVo() },
    txtlinksta = txtlinksta,
    type = type?.boToVo()
)

/**
 * Each link of the header is a tab, which opens the page of the link. programLink is the page of
 * the programme the header belongs to, if any: only a link to that page is the programme's own tab.
 */
internal fun HeaderBo.boToVo(programLink: String? = null) = HeaderVo(
    links = links?.map { TabsDetailsVo(it.title, listOf(it.boToVo()), programLink) },
    menuoptions = menuoptions?.map { it.boToVo() }
)

/**
 * Keeps the four networks as separate fields, each null when absent; boToVoList below flattens the
 * same data into a list.
 */
internal fun SocialNetworksBo.boToVo() = SocialNetworksVo(facebook?.boToVo(), instagram?.boToVo(), twitter?.boToVo(), youtube?.boToVo())

/**
 * The social networks that have an address, one entry each, named after the platform.
 */
internal fun SocialNetworksBo.boToVoList(): List<SocialNetworkVo> = listOfNotNull(
    facebook?.url?.let { SocialNetworkVo("facebook", it) },
    instagram?.url?.let { SocialNetworkVo("instagram", it) },
    twitter?.url?.let { SocialNetworkVo("twitter", it) },
    youtube?.url?.let { SocialNetworkVo("youtube", it) }
)

/**
 * Only facebook and x are passed into NetworksVo; its third argument is always null.
 */
internal fun SocialsBo.boToVo() = SocialsVo(socialNetwork?.let { NetworksVo(it.facebook, it.x, null) }, share, type)

/**
 * socialNetworks becomes SocialNetworksXVo with instagram, twitter and youtube, in that order;
 * facebook is not passed.
 */
internal fun ArtistBo.boToVo() = ArtistVo(
    contentApiUrl, contentUrl, foto?.map { it.boToVo() }, id, lastModifiedDate, media?.map { it.boToVo() }, name, publicationDate,
    socialNetworks?.let { SocialNetworksXVo(it.instagram?.boToVo(), it.twitter?.boToVo(), it.youtube?.boToVo()) }, type
)

/**
 * Named arguments, so field order does not matter here; each list is mapped element by element,
 * and a null list stays null.
 */
internal fun MediaXBo.boToVo(): MediaXVo = MediaXVo(
    footer = footer,
    id = id,
    lastModifiedDate = lastModifiedDate,
    media = media?.map { it.boToVo() },
    authors = authors?.map { it.boToVo() },
    publicationDate = publicationDate,
    theme = theme?.boToVo(),
    title = title,
    type = type,
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    thumb = thumb?.map { it.boToVo() }
)

/**
 * GoalVo takes media before thumb, and both become List<MediaVo>, so swapping them would still
 * compile.
 */
internal fun GoalBo.boToVo() = GoalVo(id, title, shortTitle, type, media?.map { it.boToVo() }, thumb?.map { it.boToVo() }, contentUrl, contentApiUrl)

/**
 * title fills both title and name. The domain media list fills mediaX, and mediaAssets fills
 * media. socials, allowDownload, podcastURL, tags and relatedTitle are always null.
 */
internal fun SearchItemBo.boToVo() = SearchItemVo(
    id = id,
    lastModifiedDate = lastModifiedDate,
    publicationDate = publicationDate,
    socials = null,
    contentUrl = contentUrl,
    contentApiUrl = contentApiUrl,
    type = type,
    title = title,
    name = title,
    shortTitle = shortTitle,
    lead = lead,
    allowDownload = null,
    mediaX = media?.map { it.boToVo() },
    media = mediaAssets?.map { it.boToVo() },
    theme = theme?.boToVo(),
    podcastURL = null,
    tags = null,
    authors = authors?.map { it.boToVo() },
    relatedTitle = null
)

/**
 * Several fields change name: firstAssetUrl goes to urlFile, imageCheck to image, taxonomiaMain to
 * theme, and the two highlight lists to highlightRelatedsWithImg and highlightRelatedsWithoutImg.
 */
internal fun ItemBo.boToVo() = ItemVo(
    id = id,
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    urlFile = firstAssetUrl,
    lastModifiedDate = lastModifiedDate,
    publicationDate = publicationDate,
    type = type,
    title = title,
    shortTitle = shortTitle,
    lead = lead,
    heading = heading,
    image = imageCheck,
    media = media?.map { it.boToVo() },
    theme = taxonomiaMain?.boToVo(),
    host = host,
    hours = hours,
    results = results?.map { it.boToVo() },
    golLocal = golLocal?.map { it.boToVo() },
    golVisitante = golVisitante?.map { it.boToVo() },
    highlightRelatedsWithImg = highlightsRelatedsNews?.map { it.boToVo() },
    highlightRelatedsWithoutImg = highlightsRelatedsNewsWithoutImg?.map { it.boToVo() }
)

/**
 * items go through ItemBo.boToVo, so a component carries its whole item tree; link is copied as it
 * is, while links are mapped one by one.
 */
internal fun ComponentBo.boToVo() = ComponentVo(
    endDivider = endDivider,
    id = id,
    items = items?.map { it.boToVo() },
    lastModifiedDate = lastModifiedDate,
    link = link,
    links = links?.map { it.boToVo() },
    name = name,
    publicationDate = publicationDate,
    title = title,
    titleDivider = titleDivider,
    htmls = htmls?.map { it.boToVo() },
    type = type?.boToVo()
)

// ------------------------------------------------------------------------------------------------
// Menu, stations, artists, authors, bishops and dioceses
// ------------------------------------------------------------------------------------------------

fun boToVoMenuOptionList(menuOptions: List<MenuoptionBo>?): List<MenuoptionVo>? = menuOptions?.map { it.boToVo() }

/**
 * A null station gives null without building anything.
 */
fun boToVoStation(station: StationBo?): StationVo? = station?.let {
    // Components are rebuilt positionally as StationComponentVo, with their items going through
    // boToVoStationItemList; channel keeps only its name and uid.
    StationVo(
        id = it.id,
        lastModifiedDate = it.lastModifiedDate,
        publicationDate = it.publicationDate,
        breadcrumb = it.breadcrumb?.map { crumb -> crumb.boToVo() },
        metadata = it.metadata?.boToVo(),
        analyticsVars = it.analyticsVars?.boToVo(),
        contentUrl = it.contentUrl,
        contentApiUrl = it.contentApiUrl,
        type = it.type,
        title = it.title,
        components = it.components?.map { component ->
            StationComponentVo(
                component.id, component.lastModifiedDate, component.publicationDate, component.title, component.name,
                component.endDivider, component.titleDivider, component.ads,
                component.items?.let { items -> items.boToVoStationItemList() }, component.type?.boToVo()
            )
        },
        channel = it.channel?.let { channel -> ChannelVo(channel.name, channel.uid) },
        adsUID = it.adsUID
    )
}

fun ArtistDetailsBo.boToVoArtistDetails(): ArtistDetailsVo = ArtistDetailsVo(
    id = id,
    type = type,
    name = name,
    realName = realName,
    origin = origin,
    birthday = birthday,
    bio = bio,
    awards = awards,
    website = website,
    foto = foto?.map { it.boToVo() },
    socialNetworks = socialNetworks?.boToVo(),
    contentApiUrl = contentApiUrl,
    contentNewsUrl = contentNewsUrl
)

/**
 * The author's news and assets are each one block of the news screen; videos and audios keep their
 * own lists.
 */
fun AuthorDetailBo.boToVoAuthorDetails(): AuthorDetailsVo = AuthorDetailsVo(
    id = id,
    name = name,
    icon = icon,
    lead = lead,
    type = type,
    metadata = metadata?.boToVo(),
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    socialNetworks = null,
    news = news?.items?.let { items ->
        listOf(ComponentVo(id = id, items = items.map { it.boToVo() }, name = name, type = TypeVo(name, AUTHOR_NEWS_BLOCK)))
    },
    assets = assets?.let { assets ->
        listOf(ComponentVo(id = id, items = assets.map { it.boToVoItem() }, name = name, type = TypeVo(name, AUTHOR_ASSETS_BLOCK)))
    },
    videos = videos?.let { AuthorVideosVo(it.items?.map { item -> item.boToVo() }, it.next) },
    audios = media?.let { AuthorVideosVo(it.map { item -> item.boToVo() }, null) }
)

/**
 * Type uid of the single news block built in boToVoAuthorDetails, with the author's name as the
 * type name. Example: an author with three news items gets one ComponentVo holding three ItemVo;
 * with no news list, news is null.
 */
private const val AUTHOR_NEWS_BLOCK = "TY_CO_LAYV1"
/**
 * Type uid of the single assets block; each AuthorAssetBo in it becomes an ItemVo through
 * boToVoItem.
 */
private const val AUTHOR_ASSETS_BLOCK = "TY_CO_LAYV14"

/**
 * Wraps the whole asset as the only MediaXVo of the item. image is the file of the first thumb, or
 * null when thumb is null or empty. Each media entry keeps its preset's uid and its duration as
 * text, so 125 becomes "125". Thumb entries use their file as both image and file.
 */
private fun AuthorAssetBo.boToVoItem() = ItemVo(
    id = id,
    contentApiUrl = contentApiUrl,
    contentUrl = contentUrl,
    lastModifiedDate = lastModifiedDate,
    publicationDate = publicationDate,
    type = type,
    title = title,
    image = thumb?.firstOrNull()?.file,
    media = listOf(
        MediaXVo(
            id = id,
            title = title,
            type = type,
            contentApiUrl = contentApiUrl,
            contentUrl = contentUrl,
            theme = theme?.boToVo(),
            authors = authors?.map { it.boToVo() },
            media = media?.map { MediaVo(id = it.id, image = it.thumb, file = it.file, duration = it.duration?.toString(), preset = it.preset.uid) },
            thumb = thumb?.map { MediaVo(id = it.id, image = it.file, file = it.file) }
        )
    ),
    theme = theme?.boToVo()
)

/**
 * The receiver is nullable: a null list still gives a BishopListVo with all four categories null,
 * so boToVoBishops never returns a null actual or emeritus.
 */
private fun BishopListBo?.boToVo() = BishopListVo(
    this?.cardinal?.boToVo(), this?.archbishops?.boToVo(), this?.auxiliaryBishops?.boToVo(), this?.diocesanBishops?.boToVo()
)

/**
 * A null items list stays null; each bishop's photos go through FotoBo.boToVo.
 */
private fun BishopCategoryBo.boToVo() = BishopCategoryVo(
    catName, catUID, items?.map { BishopItemVo(it.id, it.name, it.position, it.contentApiUrl, it.media?.map { foto -> foto.boToVo() }) }
)

fun BishopsBo.boToVoBishops(): BishopsVo = BishopsVo(actual.boToVo(), emeritus.boToVo())

fun boToVoBishopDetails(bishop: BishopDetailBo): BishopDetailVo = BishopDetailVo(bishop.name, bishop.position, bishop.bio)

/**
 * Each ecclesiastical province becomes a DiocesesListVo. A missing relatedToCategory or item list
 * yields an empty DiocesesCategoryVo, not null, since its items list is non-nullable.
 */
fun boToVoDioceses(dioceses: DiocesesBo): DiocesesVo = DiocesesVo(
    id = dioceses.id,
    contentUrl = dioceses.contentUrl,
    contentUrlAbsolute = dioceses.contentUrlAbsolute,
    contentApiUrl = dioceses.contentApiUrl,
    type = dioceses.type,
    name = dioceses.name,
    ecclesiasticalProvince = dioceses.ecclesiasticalProvince.map { province ->
        DiocesesListVo(
            province.name,
            DiocesesCategoryVo(province.relatedToCategory?.items.orEmpty().map { DiocesesItemsVo(it.id, it.name, it.contentUrl, it.contentApiUrl) })
        )
    }
)

/**
 * bishop reuses boToVoBishops; a diocese with no bishop data gets null.
 */
fun boToVoDioceseDetails(details: DioceseDetailsBo): DioceseDetailsVo = DioceseDetailsVo(
    id = details.id,
    name = details.name,
    address = details.address,
    zipcode = details.zipcode,
    phone = details.phone,
    media = details.media?.map { it.boToVo() },
    bishop = details.bishop?.boToVoBishops()
)
