/*
 * Holds one cover module's content as nineteen optional lists, each bound to a snake_case JSON
 * key, so a payload may carry any subset of them.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModulesDto(
    @Json(name = "featured_podcast_title")    val featuredPodcastTitle: List<TitleDto>?,
    @Json(name = "rankings_title")            val rankingsTitle: List<TitleDto>?,
    @Json(name = "slider_podcasts_title")     val sliderPodcastTitle: List<TitleDto>?,
    @Json(name = "slider_programs_title")     val sliderProgramsTitle: List<TitleDto>?,
    @Json(name = "triplets_slider_title")     val tripletsSliderTitle: List<TitleDto>?,
    @Json(name = "programs_title")            val programsTitle: List<TitleDto>?,
    @Json(name = "html")                      val html: List<TitleDto>?,
    @Json(name = "embed")                     val embedHtml: List<TitleDto>?,
    @Json(name = "rankings_column")           val rankingsColumn: List<RankingColumnDto>?,
    @Json(name = "featured_podcast_listing")  val featuredPodcastListing: List<ListingDto>?,
    @Json(name = "module_listing")            val moduleListing: List<ListingDto>?,
    @Json(name = "triplets_slider_listing")   val tripletsSliderListing: List<ListingDto>?,
    @Json(name = "featured_podcast_manual")   val featuredPodcastManual: List<FeaturedManualDto>?,
    @Json(name = "slider_podcasts_composite") val sliderPodcastComposite: List<SliderCompositeDto>?,
    @Json(name = "slider_programs_composite") val sliderProgramComposite: List<SliderCompositeDto>?,
    @Json(name = "article_module_programs")   val articleModulePrograms: List<FeaturedMediaDto>?,
    @Json(name = "title")                     val title: List<TitleDto>?,
    @Json(name = "subtitle")                  val subtitle: List<SubTitleDto>?,
    @Json(name = "pretitle")                  val pretitle: List<PretitleDto>?,
)
