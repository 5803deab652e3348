/*
 * Implements the repository as one Koin-backed object that turns data-source responses into domain
 * results wrapped in Either. Each remote method builds a small string map of request parameters,
 * calls request on one named BaseDataSource, then reads that same source's isSuccessful flag and
 * failure to choose between Either.Right holding a mapped business object and Either.Left holding
 * a FailureBo from getErrorTypeBo. The media-info methods chain two requests: a first source
 * returns a JSON string with title and author, and those two values then drive the shared
 * media-info source, with a plain title/author result as the fallback. Alarm state is kept in
 * SharedPreferences rather than in any data source. Because the outcome is read off the
 * data-source instance after each call, request must always run before isSuccessful or failure is
 * read on that same instance.
 */
package es.melrevex.group.domainlayer.repository

import android.content.SharedPreferences
import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.base.FailureDto
import es.melrevex.group.datalayer.domain.ArtistDetailsDto
import es.melrevex.group.datalayer.domain.AuthorDetailDto
import es.melrevex.group.datalayer.domain.BishopDetailDto
import es.melrevex.group.datalayer.domain.BishopsDto
import es.melrevex.group.datalayer.domain.BoletinDto
import es.melrevex.group.datalayer.domain.CompetitionDto
import es.melrevex.group.datalayer.domain.CompleteHoursDto
import es.melrevex.group.datalayer.domain.DetailNewsDto
import es.melrevex.group.datalayer.domain.DetailNewsFooterDTO
import es.melrevex.group.datalayer.domain.DioceseDetailsDto
import es.melrevex.group.datalayer.domain.DiocesesDto
import es.melrevex.group.datalayer.domain.FeaturedWrapperDto
import es.melrevex.group.datalayer.domain.GoalDto
import es.melrevex.group.datalayer.domain.ItemDto
import es.melrevex.group.datalayer.domain.LiveDto
import es.melrevex.group.datalayer.domain.MediaInfoDto
import es.melrevex.group.datalayer.domain.MenuDto
import es.melrevex.group.datalayer.domain.MoreProgramsDto
import es.melrevex.group.datalayer.domain.NewsAssetDto
import es.melrevex.group.datalayer.domain.NewsDto
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.domain.ProgramingDto
import es.melrevex.group.datalayer.domain.RoundDto
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.domain.SeasonDto
import es.melrevex.group.datalayer.domain.StationDto
import es.melrevex.group.datalayer.domain.StreamingDynamicDto
import es.melrevex.group.datalayer.domain.StreamingItemDto
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.AlarmBo
import es.melrevex.group.domainlayer.domain.ArtistDetailsBo
import es.melrevex.group.domainlayer.domain.AuthorDetailBo
import es.melrevex.group.domainlayer.domain.BishopDetailBo
import es.melrevex.group.domainlayer.domain.BishopsBo
import es.melrevex.group.domainlayer.domain.BoletinBo
import es.melrevex.group.domainlayer.domain.CalendarBo
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.CompleteHoursBo
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.domain.DioceseDetailsBo
import es.melrevex.group.domainlayer.domain.DiocesesBo
import es.melrevex.group.domainlayer.domain.FeaturedBo
import es.melrevex.group.domainlayer.domain.GoalBo
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.domain.MediaInfoMusicBo
import es.melrevex.group.domainlayer.domain.MenuBo
import es.melrevex.group.domainlayer.domain.MoreProgramsBo
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.domain.ProgramingBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import es.melrevex.group.domainlayer.domain.StationBo
import es.melrevex.group.domainlayer.domain.StreamingItemBo
import es.melrevex.group.domainlayer.domain.StreamingTodayBo
import es.melrevex.group.domainlayer.domain.dtoToBoArtistDetails
import es.melrevex.group.domainlayer.domain.dtoToBoAuthorDetails
import es.melrevex.group.domainlayer.domain.dtoToBoBishopDetails
import es.melrevex.group.domainlayer.domain.dtoToBoBishops
import es.melrevex.group.domainlayer.domain.dtoToBoBulletin
import es.melrevex.group.domainlayer.domain.dtoToBoCompetitionList
import es.melrevex.group.domainlayer.domain.dtoToBoCompleteHours
import es.melrevex.group.domainlayer.domain.dtoToBoCurrentRound
import es.melrevex.group.domainlayer.domain.dtoToBoDetailFooterNewsList
import es.melrevex.group.domainlayer.domain.dtoToBoDetailNews
import es.melrevex.group.domainlayer.domain.dtoToBoDioceseDetails
import es.melrevex.group.domainlayer.domain.dtoToBoDioceses
import es.melrevex.group.domainlayer.domain.dtoToBoFeaturedDto
import es.melrevex.group.domainlayer.domain.dtoToBoGoalList
import es.melrevex.group.domainlayer.domain.dtoToBoHome
import es.melrevex.group.domainlayer.domain.dtoToBoItemList
import es.melrevex.group.domainlayer.domain.dtoToBoLiveInfo
import es.melrevex.group.domainlayer.domain.dtoToBoMediaInfo
import es.melrevex.group.domainlayer.domain.dtoToBoMediaInfoMusic
import es.melrevex.group.domainlayer.domain.dtoToBoMenu
import es.melrevex.group.domainlayer.domain.dtoToBoMorePrograms
import es.melrevex.group.domainlayer.domain.dtoToBoNewsAsset
import es.melrevex.group.domainlayer.domain.dtoToBoPrograming
import es.melrevex.group.domainlayer.domain.dtoToBoProgramDetails
import es.melrevex.group.domainlayer.domain.dtoToBoRoundList
import es.melrevex.group.domainlayer.domain.dtoToBoSearchResult
import es.melrevex.group.domainlayer.domain.dtoToBoSeasonList
import es.melrevex.group.domainlayer.domain.dtoToBoStation
import es.melrevex.group.domainlayer.domain.dtoToBoStreamingDynamic
import es.melrevex.group.domainlayer.domain.dtoToBoStreamingItems
import es.melrevex.group.domainlayer.domain.arrayToBoCalendar
import es.melrevex.group.domainlayer.feature.search.SearchOrder
import es.melrevex.group.domainlayer.utils.textUrlEncode
import java.util.Date
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * As a Kotlin object there is a single instance per process, so every caller shares the same
 * injected data sources and the success and failure state each one holds after its latest request.
 */
object RockFmRepositoryImpl: RockFmRepository, KoinComponent {

    //Shared Preferences
    private val sharedPreferences: SharedPreferences by inject()

    //InDataSource
    private val programDetailsDS: BaseDataSource<ProgramDetailsDto> by inject(named("program_details"))
    /**
     * Each data source is resolved lazily by Koin on first access through its named qualifier, so
     * a missing or mistyped binding surfaces only when the first method using that field runs, not
     * when the object is created.
     */
    private val menuDS: BaseDataSource<MenuDto> by inject(named("menu"))
    private val programingDS: BaseDataSource<ProgramingDto> by inject(named("programing"))
    private val preMediaInfoDS: BaseDataSource<PreviousMediaInfoDto> by inject(named("pre_media_info"))
    /**
     * These three sources and the one above share the same DTO type and differ only by qualifier,
     * so swapping a qualifier string silently changes which feed a media-info method reads.
     */
    private val preMediaInfoCadena100DS: BaseDataSource<PreviousMediaInfoDto> by inject(named("pre_media_info_cadena100"))
    private val preMediaInfoRockFMDS: BaseDataSource<PreviousMediaInfoDto> by inject(named("pre_media_info_rockfm"))
    private val preMediaInfoMegastarDS: BaseDataSource<PreviousMediaInfoDto> by inject(named("pre_media_info_megastar"))
    /**
     * This single media-info source serves all four media-info methods, so its isSuccessful flag
     * reflects whichever of them requested last.
     */
    private val mediaInfoDS: BaseDataSource<MediaInfoDto> by inject(named("media_info"))
    private val NEWS_DS: BaseDataSource<NewsDto> by inject(named("news"))
    private val newsComponentsDS: BaseDataSource<List<ItemDto>> by inject(named("news_components"))
    private val detailNewsDS: BaseDataSource<DetailNewsDto> by inject(named("detail_news"))
    private val detailNewsMediaDS: BaseDataSource<NewsAssetDto> by inject(named("detail_news_media"))
    private val detailFooterNewsDS: BaseDataSource<List<DetailNewsFooterDTO>> by inject(named("detail_footer_news"))
    /**
     * Koin compares qualifier strings exactly, so this upper-case name must match its binding
     * character for character.
     */
    private val podcastDS: BaseDataSource<ProgramDetailsDto> by inject(named("PODCAST"))
    private val completeHoursDS: BaseDataSource<CompleteHoursDto> by inject(named("complete_hours"))
    private val moreProgramsDS: BaseDataSource<MoreProgramsDto> by inject(named("more_programs"))
    private val searchResultsDS: BaseDataSource<SearchResultDto> by inject(named("search"))
    /**
     * Kept apart from the first-page search source, so paging through results does not reuse the
     * first request's parameters or outcome flags.
     */
    private val nextSearchResultsDS: BaseDataSource<SearchResultDto> by inject(named("search_next"))
    private val artistDetailsDS: BaseDataSource<ArtistDetailsDto> by inject(named("artist_details"))
    private val stationsDS: BaseDataSource<StationDto> by inject(named("stations"))
    private val searchArtistsDS: BaseDataSource<SearchResultDto> by inject(named("search_artists"))
    private val searchDiocesesDs: BaseDataSource<SearchResultDto> by inject(named("search_dioceses"))
    private val liveDS: BaseDataSource<LiveDto> by inject(named("live_info"))
    /**
     * Uses its own qualifier but the same DTO type and the same mapper as the live source, so the
     * two live methods differ only in the binding they reach.
     */
    private val liveMoreDS: BaseDataSource<LiveDto> by inject(named("live_more_info"))
    private val streamingTodayDS: BaseDataSource<List<StreamingItemDto>> by inject(named("streaming_today"))
    private val streamingDynamicDS: BaseDataSource<StreamingDynamicDto> by inject(named("streaming_dynamic"))
    private val featuredDS: BaseDataSource<FeaturedWrapperDto> by inject(named("featured"))
    /**
     * Despite the suffix, this is a data source like the others and follows the same
     * request-then-check pattern.
     */
    private val bulletinUC: BaseDataSource<BoletinDto> by inject(named("bulletin"))
    private val calendarDS: BaseDataSource<List<String>> by inject(named("calendar"))
    private val competitionsDS: BaseDataSource<List<CompetitionDto>> by inject(named("competitions"))
    private val seasonsDS: BaseDataSource<List<SeasonDto>> by inject(named("seasons"))
    private val roundsDS: BaseDataSource<List<RoundDto>> by inject(named("rounds"))
    private val currentRoundDS: BaseDataSource<RoundDto> by inject(named("current_round"))
    private val goalsDS: BaseDataSource<List<GoalDto>> by inject(named("goals"))
    private val chroniclesDS: BaseDataSource<List<ItemDto>> by inject(named("chronicles"))
    private val authorDetailsDS: BaseDataSource<AuthorDetailDto> by inject(named("author_details"))
    private val bishopsDS: BaseDataSource<BishopsDto> by inject(named("bishops"))
    private val diocesesDS: BaseDataSource<DiocesesDto> by inject(named("diocese"))
    private val bishopDetailsDS: BaseDataSource<BishopDetailDto> by inject(named("bishop_details"))
    private val dioceseDetailsDS: BaseDataSource<DioceseDetailsDto> by inject(named("diocese_details"))

    /**
     * The result is Right only when the DTO is non-null and the source reports success. A null DTO
     * returns Left even if isSuccessful is true, and a non-null DTO with isSuccessful false also
     * returns Left, both built from the source's current failure. Every remote method below
     * repeats this three-way split.
     */
    override fun getMenu(): Either<FailureBo, MenuBo> {
        val menuDTO: MenuDto? =  menuDS.request()
        // The return statements inside let are non-local returns from getMenu, so the elvis branch
        // runs only when the DTO is null.
        menuDTO?.let {
            return if(menuDS.isSuccessful) {
                Either.Right(it.dtoToBoMenu())
            } else {
                Either.Left(getErrorTypeBo(menuDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(menuDS.failure))
    }

    /**
     * Fetches the calendar as a bare list of strings with no request parameters and hands the
     * whole list to arrayToBoCalendar, which takes the list as an argument rather than being
     * called as an extension.
     */
    override fun getCalendar(): Either<FailureBo, CalendarBo> {
        val calendarDTO: List<String>? = calendarDS.request()
        calendarDTO?.let {
            return if(calendarDS.isSuccessful) {
                // An empty list still counts as a non-null DTO, so it reaches the mapper as a
                // success rather than becoming a Left.
                Either.Right(arrayToBoCalendar(it))
            } else {
                Either.Left(getErrorTypeBo(calendarDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(calendarDS.failure))
    }

    /**
     * Passes the program URL under the key "url" in a mutable map; the data source receives only
     * this map, so the key name is the whole contract for where the URL goes.
     */
    override fun getProgramDetails(url: String): Either<FailureBo, ProgramDetailsBo> {
        val urlMapRequeter = mutableMapOf<String, String>()
        urlMapRequeter["url"] = url

        val programDetailsDTO: ProgramDetailsDto? = programDetailsDS.request(urlMapRequeter)
        programDetailsDTO?.let {
            return if(programDetailsDS.isSuccessful) {
                Either.Right(it.dtoToBoProgramDetails())
            } else {
                Either.Left(getErrorTypeBo(programDetailsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(programDetailsDS.failure))

    }

    /**
     * Two-step lookup. The first source returns a value that is parsed as a JSON object, and its
     * title and author are URL-encoded and sent to the media-info source. If that second call
     * returns a DTO and succeeds, the full media info is mapped; otherwise the method still
     * returns Right, built from the raw title and author. Only a failure of the first step
     * produces Left.
     */
    override fun getMediaInfo(): Either<FailureBo, MediaInfoBo> {
        val preInfoDTO: PreviousMediaInfoDto? = preMediaInfoDS.request()
        preInfoDTO?.let {
            return if(preMediaInfoDS.isSuccessful) {
                // The org.json constructor throws JSONException on malformed text, and get throws
                // when "title" or "author" is absent; neither is caught here, so such input
                // escapes as an exception instead of becoming a Left.
                val jsonObject = JSONObject(it.value)
                val title = jsonObject.get("title")
                val author = jsonObject.get("author")

                val urlMapRequeter = mutableMapOf<String, String>()
                // The encoded values go into the request map, while the fallback below uses the
                // unencoded toString values, so the fallback shows the text exactly as the first
                // source sent it.
                urlMapRequeter["title"] = title.toString().textUrlEncode()
                urlMapRequeter["author"] = author.toString().textUrlEncode()
                val infoDTO = mediaInfoDS.request(urlMapRequeter)
                // This let's value is the result of the enclosing if branch, so both inner
                // outcomes are Right; a failed second call never turns the overall result into an
                // error.
                infoDTO?.let {dto ->
                    if(mediaInfoDS.isSuccessful) {
                        Either.Right(dtoToBoMediaInfo(dto))
                    } else {
                        // Second request returned a DTO but reported no success: the method falls
                        // back to the title and author already known from the first step, so the
                        // caller still gets something to display.
                        Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
                    }
                } ?: return Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
            } else {
                Either.Left(getErrorTypeBo(preMediaInfoDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(preMediaInfoDS.failure))
    }

    /**
     * Same two-step flow as getMediaInfo, except that the title and author come from a different
     * first-step source. The second step uses the shared media-info source, so only the first
     * request and its failure mapping differ.
     */
    override fun getMediaInfoCadena100(): Either<FailureBo, MediaInfoBo> {
        val preInfoDTO: PreviousMediaInfoDto? = preMediaInfoCadena100DS.request()
        preInfoDTO?.let {
            return if(preMediaInfoCadena100DS.isSuccessful) {
                // The same parse rules apply here: malformed JSON or a missing key throws rather
                // than yielding a Left.
                val jsonObject = JSONObject(it.value)
                val title = jsonObject.get("title")
                val author = jsonObject.get("author")

                val urlMapRequeter = mutableMapOf<String, String>()
                urlMapRequeter["title"] = title.toString().textUrlEncode()
                urlMapRequeter["author"] = author.toString().textUrlEncode()
                val infoDTO = mediaInfoDS.request(urlMapRequeter)
                infoDTO?.let {dto ->
                    if(mediaInfoDS.isSuccessful) {
                        Either.Right(dtoToBoMediaInfo(dto))
                    } else {
                        Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
                    }
                } ?: return Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
            } else {
                Either.Left(getErrorTypeBo(preMediaInfoCadena100DS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(preMediaInfoCadena100DS.failure))
    }

    /**
     * Same two-step flow again, with its own first-step source. The fallback and the Left cases
     * follow the same rules as getMediaInfo.
     */
    override fun getMediaInfoRockFM(): Either<FailureBo, MediaInfoBo> {
        val preInfoDTO: PreviousMediaInfoDto? = preMediaInfoRockFMDS.request()
        preInfoDTO?.let {
            return if(preMediaInfoRockFMDS.isSuccessful) {
                val jsonObject = JSONObject(it.value)
                val title = jsonObject.get("title")
                val author = jsonObject.get("author")

                val urlMapRequeter = mutableMapOf<String, String>()
                urlMapRequeter["title"] = title.toString().textUrlEncode()
                urlMapRequeter["author"] = author.toString().textUrlEncode()
                // Reuses the shared media-info source, so its success flag must be read right
                // after this call, before another media-info method sends a request.
                val infoDTO = mediaInfoDS.request(urlMapRequeter)
                infoDTO?.let {dto ->
                    if(mediaInfoDS.isSuccessful) {
                        Either.Right(dtoToBoMediaInfo(dto))
                    } else {
                        Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
                    }
                } ?: return Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
            } else {
                Either.Left(getErrorTypeBo(preMediaInfoRockFMDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(preMediaInfoRockFMDS.failure))
    }

    /**
     * Fourth copy of the two-step flow with another first-step source. Any change to the fallback
     * or encoding rules has to be made in all four methods to keep them consistent.
     */
    override fun getMediaInfoMegastar(): Either<FailureBo, MediaInfoBo> {
        val preInfoDTO: PreviousMediaInfoDto? = preMediaInfoMegastarDS.request()
        preInfoDTO?.let {
            return if(preMediaInfoMegastarDS.isSuccessful) {
                val jsonObject = JSONObject(it.value)
                val title = jsonObject.get("title")
                val author = jsonObject.get("author")

                val urlMapRequeter = mutableMapOf<String, String>()
                urlMapRequeter["title"] = title.toString().textUrlEncode()
                urlMapRequeter["author"] = author.toString().textUrlEncode()
                // As in the other variants, title and author are passed URL-encoded under the keys
                // "title" and "author".
                val infoDTO = mediaInfoDS.request(urlMapRequeter)
                infoDTO?.let {dto ->
                    if(mediaInfoDS.isSuccessful) {
                        Either.Right(dtoToBoMediaInfo(dto))
                    } else {
                        Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
                    }
                } ?: return Either.Right(dtoToBoMediaInfoMusic(MediaInfoMusicBo(author.toString(), title.toString())))
            } else {
                Either.Left(getErrorTypeBo(preMediaInfoMegastarDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(preMediaInfoMegastarDS.failure))
    }

    /**
     * Takes no parameters and maps the DTO with dtoToBoPrograming as an argument-style call;
     * otherwise follows the null, failure and success split described at getMenu.
     */
    override fun getPrograming(): Either<FailureBo, ProgramingBo> {
        val programingDTO: ProgramingDto? = programingDS.request()
        programingDTO?.let {
            return if(programingDS.isSuccessful){
                Either.Right(dtoToBoPrograming(it))
            } else {
                Either.Left(getErrorTypeBo(programingDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(programingDS.failure))
    }

    /**
     * Sends the article URL under "url" and maps the result with the detail-news extension mapper.
     */
    override fun getDetailNews(url: String): Either<FailureBo, DetailNewsBo> {
        val urlMapRequeter = hashMapOf("url" to url)
        val detailNewsDTO = detailNewsDS.request(urlMapRequeter)
        detailNewsDTO?.let {
            return if(detailNewsDS.isSuccessful){
                Either.Right(it.dtoToBoDetailNews())
            } else {
                Either.Left(getErrorTypeBo(detailNewsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(detailNewsDS.failure))
    }

    /**
     * Two parameters travel together in one map under "media_type" and "media_id"; both are
     * required by the map shape, and neither is validated or encoded here.
     */
    override fun getDetailNewsMedia(mediaType: String, mediaId: String): Either<FailureBo, NewsAssetBo> {
        val urlMapRequeter = hashMapOf("media_type" to mediaType, "media_id" to mediaId)
        val detailNewsMediaDTO = detailNewsMediaDS.request(urlMapRequeter)
        detailNewsMediaDTO?.let {
            return if(detailNewsMediaDS.isSuccessful){
                Either.Right(dtoToBoNewsAsset(it))
            } else {
                Either.Left(getErrorTypeBo(detailNewsMediaDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(detailNewsMediaDS.failure))
    }

    /**
     * The response is a list of footer entries, mapped in one step by dtoToBoDetailFooterNewsList;
     * an empty list is a success with no entries.
     */
    override fun getDetailFooterNews(url: String): Either<FailureBo, List<DetailNewsFooterBO>> {
        val urlMapRequeter = hashMapOf("url" to url)
        val detailFooterNewsDTO = detailFooterNewsDS.request(urlMapRequeter)
        detailFooterNewsDTO?.let {
            return if(detailFooterNewsDS.isSuccessful){
                Either.Right(dtoToBoDetailFooterNewsList(it))
            } else {
                Either.Left(getErrorTypeBo(detailFooterNewsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(detailFooterNewsDS.failure))
    }

    /**
     * The news DTO is turned into a NewsBo through the dtoToBoHome extension, which is named
     * differently from the news type it maps.
     */
    override fun getNews(url: String): Either<FailureBo, NewsBo> {
        val urlMapRequeter = hashMapOf("url" to url)
        val newsDTO = NEWS_DS.request(urlMapRequeter)
        newsDTO?.let {
            return if(NEWS_DS.isSuccessful){
                Either.Right(it.dtoToBoHome())
            } else {
                Either.Left(getErrorTypeBo(NEWS_DS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(NEWS_DS.failure))
    }

    /**
     * Returns the page's components as a flat ItemBo list using the same list mapper that
     * getChronicles uses, so both screens share one item shape.
     */
    override fun getNewsComponents(url: String): Either<FailureBo, List<ItemBo>> {
        val urlMapRequeter = hashMapOf("url" to url)
        val newsComponentsDTO = newsComponentsDS.request(urlMapRequeter)
        newsComponentsDTO?.let {
            return if(newsComponentsDS.isSuccessful){
                Either.Right(it.dtoToBoItemList())
            } else {
                Either.Left(getErrorTypeBo(newsComponentsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(newsComponentsDS.failure))
    }

    /**
     * Podcasts come back as ProgramDetailsDto and go through the same mapper as getProgramDetails,
     * so callers get a ProgramDetailsBo whichever source served it.
     */
    override fun getPodcast(url: String): Either<FailureBo, ProgramDetailsBo> {
        val urlMapRequeter = hashMapOf("url" to url)
        val podcastDTO = podcastDS.request(urlMapRequeter)
        podcastDTO?.let {
            return if(podcastDS.isSuccessful){
                Either.Right(it.dtoToBoProgramDetails())
            } else {
                Either.Left(getErrorTypeBo(podcastDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(podcastDS.failure))
    }

    /**
     * Sends the URL under "url" and maps the complete-hours DTO with an argument-style mapper.
     */
    override fun getCompleteHours(url: String): Either<FailureBo, CompleteHoursBo> {
        val urlMapRequeter = hashMapOf("url" to url)
        val completeHoursDTO = completeHoursDS.request(urlMapRequeter)
        completeHoursDTO?.let {
            return if(completeHoursDS.isSuccessful){
                Either.Right(dtoToBoCompleteHours(it))
            } else {
                Either.Left(getErrorTypeBo(completeHoursDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(completeHoursDS.failure))
    }

    /**
     * Same pattern: a single "url" entry in, a MoreProgramsBo or a mapped failure out.
     */
    override fun getMorePrograms(url: String): Either<FailureBo, MoreProgramsBo> {
        val urlMapRequeter = hashMapOf("url" to url)
        val moreProgramsDTO = moreProgramsDS.request(urlMapRequeter)
        moreProgramsDTO?.let {
            return if(moreProgramsDS.isSuccessful) {
                Either.Right(dtoToBoMorePrograms(it))
            } else {
                Either.Left(getErrorTypeBo(moreProgramsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(moreProgramsDS.failure))
    }

    /**
     * Reads the alarm from SharedPreferences and never fails. With nothing stored, the defaults
     * give activated false and a Date of 0 milliseconds, which is the Unix epoch start, so callers
     * should check activated before trusting the date.
     */
    override fun getAlarm(): Either<FailureBo, AlarmBo> {
        val alarmEnabled = sharedPreferences.getBoolean("alarm_preference", false)
        val alarmDate = sharedPreferences.getLong("alarm_date_preference", 0L)

        // Always Right; the Either return type matches the interface even though no failure path
        // exists here.
        return Either.Right(
            AlarmBo(
                activated = alarmEnabled,
                dateTime = Date(alarmDate)
            )
        )
    }

    /**
     * Stores the flag and the date as epoch milliseconds under the same two keys that getAlarm
     * reads, so the two methods must keep those key strings in step.
     */
    override fun postAlarm(alarmBo: AlarmBo): Either<FailureBo, AlarmBo> {
        sharedPreferences
            .edit()
            .putBoolean("alarm_preference", alarmBo.activated)
            .putLong("alarm_date_preference", alarmBo.dateTime.time)
            .apply()
        // Returns the very object it was given rather than reading it back, so the result reflects
        // the input even before the disk write ends.
        return Either.Right(
            alarmBo
        )
    }

    /**
     * Fetches the station list with no parameters and maps it with dtoToBoStation.
     */
    override fun getStations(): Either<FailureBo, StationBo> {
        val stationsDTO = stationsDS.request()
        stationsDTO?.let {
            return if(stationsDS.isSuccessful) {
                Either.Right(dtoToBoStation(it))
            } else {
                Either.Left(getErrorTypeBo(stationsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(stationsDS.failure))
    }

    /**
     * The raw query goes into the map under "search_artists" with no encoding here, unlike the
     * full search below, which replaces spaces itself.
     */
    override fun getSearchArtists(query: String): Either<FailureBo, SearchResultBo> {
        val urlMapRequeter = hashMapOf("search_artists" to query)
        val artistsDTO = searchArtistsDS.request(urlMapRequeter)
        artistsDTO?.let {
            return if(searchArtistsDS.isSuccessful) {
                Either.Right(dtoToBoSearchResult(it))
            } else {
                Either.Left(getErrorTypeBo(searchArtistsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(searchArtistsDS.failure))
    }

    /**
     * Same shape as the artist search but keyed "search_dioceses" and sent through its own source;
     * both map into SearchResultBo.
     */
    override fun getSearchDioceses(query: String): Either<FailureBo, SearchResultBo> {
        val urlMapRequeter = hashMapOf("search_dioceses" to query)
        val dioceseDTO = searchDiocesesDs.request(urlMapRequeter)
        dioceseDTO?.let {
            return if(searchDiocesesDs.isSuccessful) {
                Either.Right(dtoToBoSearchResult(it))
            } else {
                Either.Left(getErrorTypeBo(searchDiocesesDs.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(searchDiocesesDs.failure))
    }

    /**
     * Artist details are requested by URL under the "url" key and mapped with an argument-style
     * mapper.
     */
    override fun getArtistDetails(url: String): Either<FailureBo, ArtistDetailsBo> {
        val urlMapRequeter = hashMapOf("url" to url)
        val artistDetailsDTO = artistDetailsDS.request(urlMapRequeter)
        artistDetailsDTO?.let {
            return if(artistDetailsDS.isSuccessful) {
                Either.Right(dtoToBoArtistDetails(it))
            } else {
                Either.Left(getErrorTypeBo(artistDetailsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(artistDetailsDS.failure))
    }

    /**
     * Builds the whole search URL here rather than in the data source, then passes it as one
     * string under "query". The sort order, the query, a fixed page size of 30 and fixed program
     * and theme filter lists are joined as query parameters in a fixed order.
     */
    override fun getSearchResults(order: SearchOrder, query: String): Either<FailureBo, SearchResultBo> {
        val baseUrl = "https://www.radio.example/api/es/appbeta/"

        // The when is exhaustive over SearchOrder, so adding a new enum value makes this fail to
        // compile until the new value is given a string here.
        val searchOrder = when(order) {
            SearchOrder.SCORE -> "score"
            SearchOrder.PUB_DATE -> "pubdate"
        }
        val params = "?order=${searchOrder}"
        // Only spaces are replaced: "los planetas" becomes "los+planetas", while characters such
        // as '&' or '#' pass through unchanged and can break the parameter layout.
        val queryRequest = "&query=${query.replace(" ", "+")}"
        // The rt parameter is sent with an empty value.
        val rt = "&rt="
        val size = "&size=30"
        val programs = "&programs=TE_0402,TE_0409,TE_0416,TE_0512,TE_0507,TE_0520,TE_0511,TE_0506,TE_0508,TE_0513,TE_0501,TE_0518,TE_0519,TE_0502,TE_0516,TE_0504"
        val themes = "&themes=TE_03,TE_0302,TE_030205,TE_538556610294,TE_030204,%22TE_030203,TE_030201,TE_030202,TE_0306,TE_0305,TE_030501,TE_030502,TE_030503,TE_0301,TE_030103,TE_030105,TE_030104,TE_548357100929,TE_559912601690,TE_548357126241,TE_030107,TE_030106,TE_030101,TE_564574043546,TE_030102,TE_525447489680,TE_0307,TE_0308,TE_0309,TE_0303,TE_030301,TE_030302,TE_030303,TE_0310,TE_0304,TE_030406,TE_030405,TE_030404,TE_030401,TE_030402,TE_030403"

        // The result starts with the base URL, then "search-result", then "?order=" and the
        // remaining "&"-joined parameters; params must come first because it alone supplies the
        // '?'.
        val requestQuery = "${baseUrl}search-result$params$queryRequest$rt$size$programs$themes"

        val queryRequestMap = hashMapOf("query" to requestQuery)
        val searchResultsDTO = searchResultsDS.request(queryRequestMap)
        searchResultsDTO?.let {
            return if(searchResultsDS.isSuccessful) {
                Either.Right(dtoToBoSearchResult(it))
            } else {
                Either.Left(getErrorTypeBo(searchResultsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(searchResultsDS.failure))
    }

    /**
     * Continues an earlier search: the next string is passed as given under "next_search", so the
     * caller has to supply whatever the previous result carried for paging.
     */
    override fun getNextSearchResults(next: String): Either<FailureBo, SearchResultBo> {
        val queryRequestMap = hashMapOf("next_search" to next)
        val searchResultsDTO = nextSearchResultsDS.request(queryRequestMap)
        searchResultsDTO?.let {
            return if(nextSearchResultsDS.isSuccessful) {
                Either.Right(dtoToBoSearchResult(it))
            } else {
                Either.Left(getErrorTypeBo(nextSearchResultsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(nextSearchResultsDS.failure))
    }

    /**
     * Sends the live-info URL and maps the response with dtoToBoLiveInfo; the map is built inline
     * because there is only the one key.
     */
    override fun getLiveInfo(url: String): Either<FailureBo, LiveBo> {
        val liveInfoDTO = liveDS.request(hashMapOf("url" to url))

        liveInfoDTO?.let {
            return if(liveDS.isSuccessful) {
                Either.Right(dtoToBoLiveInfo(it))
            } else {
                Either.Left(getErrorTypeBo(liveDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(liveDS.failure))
    }

    /**
     * Same mapper and key as getLiveInfo but a different source, so both return a LiveBo with one
     * structure.
     */
    override fun getLiveMore(url: String): Either<FailureBo, LiveBo> {
        val liveInfoDTO = liveMoreDS.request(hashMapOf("url" to url))

        liveInfoDTO?.let {
            return if(liveMoreDS.isSuccessful) {
                Either.Right(dtoToBoLiveInfo(it))
            } else {
                Either.Left(getErrorTypeBo(liveMoreDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(liveMoreDS.failure))
    }

    /**
     * Today's streaming items arrive as a list and are mapped as a whole; an empty list is a
     * success.
     */
    override fun getStreamingToday(): Either<FailureBo, List<StreamingItemBo>> {
        val streamingTodayDTO = streamingTodayDS.request()
        streamingTodayDTO?.let {
            return if(streamingTodayDS.isSuccessful) {
                Either.Right(dtoToBoStreamingItems(it))
            } else {
                Either.Left(getErrorTypeBo(streamingTodayDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(streamingTodayDS.failure))
    }

    /**
     * The dynamic streaming DTO maps to StreamingTodayBo, the same business type name used for
     * today's schedule, through its own mapper.
     */
    override fun getStreamingDynamic(): Either<FailureBo, StreamingTodayBo> {
        val streamingDynamicDTO = streamingDynamicDS.request()
        streamingDynamicDTO?.let {
            return if(streamingDynamicDS.isSuccessful) {
                Either.Right(dtoToBoStreamingDynamic(it))
            } else {
                Either.Left(getErrorTypeBo(streamingDynamicDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(streamingDynamicDS.failure))
    }

    /**
     * Adds a second null check: after the DTO itself, its featured list must be non-null too. A
     * non-null DTO with a null list returns the fixed "attribute returned null" error message,
     * whether or not the request reported success.
     */
    override fun getFeatured(): Either<FailureBo, List<FeaturedBo>> {
        val featuredDTO = featuredDS.request()
        featuredDTO?.let {
            val featuredList = it.featured
            featuredList?.let { featured ->
                return if(featuredDS.isSuccessful) {
                    // Each DTO is mapped one by one, so the output keeps the input order and
                    // length; an empty list yields an empty Right.
                    Either.Right(featured.map { dto -> dtoToBoFeaturedDto(dto) })
                } else {
                    Either.Left(getErrorTypeBo(featuredDS.failure))
                }
            } ?: return Either.Left(getNullAttributeErrorTypeBo())
        } ?: return Either.Left(getErrorTypeBo(featuredDS.failure))
    }

    /**
     * Bulletin fetch with no parameters, mapped with dtoToBoBulletin.
     */
    override fun getBulletin(): Either<FailureBo, BoletinBo> {
        val bulletinDTO = bulletinUC.request()
        bulletinDTO?.let {
            return if(bulletinUC.isSuccessful) {
                Either.Right(dtoToBoBulletin(it))
            } else {
                Either.Left(getErrorTypeBo(bulletinUC.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(bulletinUC.failure))
    }

    /**
     * Competition list with no parameters; the result is the list mapped as a whole.
     */
    override fun getCompetitions(): Either<FailureBo, List<CompetitionBo>> {
        val competitionsDTO = competitionsDS.request()
        competitionsDTO?.let {
            return if(competitionsDS.isSuccessful) {
                Either.Right(dtoToBoCompetitionList(it))
            } else {
                Either.Left(getErrorTypeBo(competitionsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(competitionsDS.failure))
    }

    /**
     * Seasons are requested for one competition, passed under "competition".
     */
    override fun getSeasons(competition: String): Either<FailureBo, List<SeasonBo>> {
        val seasonsDTO = seasonsDS.request(hashMapOf("competition" to competition))
        seasonsDTO?.let {
            return if(seasonsDS.isSuccessful) {
                Either.Right(dtoToBoSeasonList(it))
            } else {
                Either.Left(getErrorTypeBo(seasonsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(seasonsDS.failure))
    }

    /**
     * Rounds are requested for one season only; the competition is not part of this request.
     */
    override fun getRounds(season: String): Either<FailureBo, List<RoundBo>> {
        val roundsDTO = roundsDS.request(hashMapOf("season" to season))
        roundsDTO?.let {
            return if(roundsDS.isSuccessful) {
                Either.Right(dtoToBoRoundList(it))
            } else {
                Either.Left(getErrorTypeBo(roundsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(roundsDS.failure))
    }

    /**
     * Both identifiers go in one map; key order in a HashMap carries no meaning, so only the key
     * names matter to the data source.
     */
    override fun getCurrentRound(competition: String, season: String): Either<FailureBo, RoundBo> {
        val currentRoundDTO = currentRoundDS.request(hashMapOf("season" to season, "competition" to competition))
        currentRoundDTO?.let {
            return if(currentRoundDS.isSuccessful) {
                Either.Right(dtoToBoCurrentRound(it))
            } else {
                Either.Left(getErrorTypeBo(currentRoundDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(currentRoundDS.failure))
    }

    /**
     * Needs competition, season and round together; the goal list is mapped through an extension
     * on the DTO list.
     */
    override fun getGoals(competition: String, season: String, round: String): Either<FailureBo, List<GoalBo>> {
        val goalsDTO = goalsDS.request(hashMapOf("competition" to competition, "season" to season, "round" to round))
        goalsDTO?.let {
            return if(goalsDS.isSuccessful) {
                Either.Right(it.dtoToBoGoalList())
            } else {
                Either.Left(getErrorTypeBo(goalsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(goalsDS.failure))
    }

    /**
     * Takes the same three keys as getGoals but returns chronicle items mapped as a generic ItemBo
     * list.
     */
    override fun getChronicles(competition: String, season: String, round: String): Either<FailureBo, List<ItemBo>> {
        val chroniclesDTO = chroniclesDS.request(hashMapOf("competition" to competition, "season" to season, "round" to round))
        chroniclesDTO?.let {
            return if(chroniclesDS.isSuccessful) {
                Either.Right(it.dtoToBoItemList())
            } else {
                Either.Left(getErrorTypeBo(chroniclesDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(chroniclesDS.failure))
    }

    /**
     * The author URL goes under "author_url" rather than "url", so it differs from the other
     * detail lookups.
     */
    override fun getAuthorDetails(authorUrl: String): Either<FailureBo, AuthorDetailBo> {
        val authorDetailsDTO = authorDetailsDS.request(hashMapOf("author_url" to authorUrl))
        authorDetailsDTO?.let {
            return if(authorDetailsDS.isSuccessful) {
                Either.Right(it.dtoToBoAuthorDetails())
            } else {
                Either.Left(getErrorTypeBo(authorDetailsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(authorDetailsDS.failure))
    }

    /**
     * Fetches the bishops listing with no parameters.
     */
    override fun getBishops(): Either<FailureBo, BishopsBo> {
        val bishopsDTO = bishopsDS.request()
        bishopsDTO?.let {
            return if(bishopsDS.isSuccessful) {
                Either.Right(dtoToBoBishops(it))
            } else {
                Either.Left(getErrorTypeBo(bishopsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(bishopsDS.failure))
    }

    /**
     * Fetches the dioceses listing with no parameters; the injected source uses the singular
     * qualifier "diocese".
     */
    override fun getDioceses(): Either<FailureBo, DiocesesBo> {
        val diocesesDTO = diocesesDS.request()
        diocesesDTO?.let {
            return if(diocesesDS.isSuccessful) {
                Either.Right(dtoToBoDioceses(it))
            } else {
                Either.Left(getErrorTypeBo(diocesesDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(diocesesDS.failure))
    }

    /**
     * The URL is sent under "bishop_url" and mapped with dtoToBoBishopDetails.
     */
    override fun getBishopDetails(url: String): Either<FailureBo, BishopDetailBo> {
        val bishopDetailsDTO = bishopDetailsDS.request(hashMapOf("bishop_url" to url))
        bishopDetailsDTO?.let {
            return if(bishopDetailsDS.isSuccessful) {
                Either.Right(dtoToBoBishopDetails(it))
            } else {
                Either.Left(getErrorTypeBo(bishopDetailsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(bishopDetailsDS.failure))
    }

    /**
     * The URL is sent under "diocese_url" and mapped with dtoToBoDioceseDetails.
     */
    override fun getDioceseDetails(url: String): Either<FailureBo, DioceseDetailsBo> {
        val dioceseDetailsDTO = dioceseDetailsDS.request(hashMapOf("diocese_url" to url))
        dioceseDetailsDTO?.let {
            return if(dioceseDetailsDS.isSuccessful) {
                Either.Right(dtoToBoDioceseDetails(it))
            } else {
                Either.Left(getErrorTypeBo(dioceseDetailsDS.failure))
            }
        } ?: return Either.Left(getErrorTypeBo(dioceseDetailsDS.failure))
    }

    /**
     * Converts a data-layer failure to its domain form: a network connection failure maps to the
     * domain network case, and a server error keeps its code and message. Any other FailureDto
     * subtype, including one added later, falls into the generic unknown case.
     */
    private fun getErrorTypeBo(failureDto: FailureDto): FailureBo =
        when (failureDto) {
            is FailureDto.NetworkConnection -> FailureBo.NetworkConnection
            is FailureDto.ServerError -> FailureBo.ServerError(failureDto.code, failureDto.message)
            else -> FailureBo.Unknow
        }

    /**
     * Builds the fixed error message used when a response arrives but a required field inside it
     * is null; at present only getFeatured uses it.
     */
    private fun getNullAttributeErrorTypeBo(): FailureBo.ErrorMessage =
        FailureBo.ErrorMessage("Requested attribute has returned null")
}
