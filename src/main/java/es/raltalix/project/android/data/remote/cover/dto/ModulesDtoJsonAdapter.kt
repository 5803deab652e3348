/*
 * Converts JSON objects to and from ModulesDto, whose nineteen list properties are all optional.
 * fromJson matches each incoming key against the options table and decodes its value with one of
 * eight list adapters, picked by element type; unknown keys are skipped. toJson writes all
 * nineteen keys back in table order through the same adapters, which are built from Moshi once
 * when this adapter is constructed.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModulesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModulesDto>() {

    /**
     * fromJson's when relies on these positions: "featured_podcast_title" is 0, "embed" is 7,
     * "title" is 16 and "pretitle" is 18. Adding or reordering a key without renumbering the
     * branches sends values to the wrong property, or to an adapter of the wrong element type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "featured_podcast_title", "rankings_title", "slider_podcasts_title", "slider_programs_title",
        "triplets_slider_title", "programs_title", "html", "embed", "rankings_column",
        "featured_podcast_listing", "module_listing", "triplets_slider_listing", "featured_podcast_manual",
        "slider_podcasts_composite", "slider_programs_composite", "article_module_programs",
        "title", "subtitle", "pretitle",
    )
    /**
     * This adapter is reused for nine properties, indices 0 to 7 plus 16, all decoded as
     * List<TitleDto>. featuredPodcastTitle is only the name Moshi cites if this adapter cannot be
     * built.
     */
    private val titleListAdapter = moshi.adapter<List<TitleDto>>(
        Types.newParameterizedType(List::class.java, TitleDto::class.java), emptySet(), "featuredPodcastTitle",
    )
    private val rankingColumnListAdapter = moshi.adapter<List<RankingColumnDto>>(
        Types.newParameterizedType(List::class.java, RankingColumnDto::class.java), emptySet(), "rankingsColumn",
    )
    /**
     * One List<ListingDto> adapter covers indices 9 to 11: featured_podcast_listing,
     * module_listing and triplets_slider_listing.
     */
    private val listingListAdapter = moshi.adapter<List<ListingDto>>(
        Types.newParameterizedType(List::class.java, ListingDto::class.java), emptySet(), "featuredPodcastListing",
    )
    private val featuredManualListAdapter = moshi.adapter<List<FeaturedManualDto>>(
        Types.newParameterizedType(List::class.java, FeaturedManualDto::class.java), emptySet(), "featuredPodcastManual",
    )
    /**
     * This adapter covers both composite sliders, indices 13 and 14.
     */
    private val sliderCompositeListAdapter = moshi.adapter<List<SliderCompositeDto>>(
        Types.newParameterizedType(List::class.java, SliderCompositeDto::class.java), emptySet(), "sliderPodcastComposite",
    )
    private val featuredMediaListAdapter = moshi.adapter<List<FeaturedMediaDto>>(
        Types.newParameterizedType(List::class.java, FeaturedMediaDto::class.java), emptySet(), "articleModulePrograms",
    )
    private val subTitleListAdapter = moshi.adapter<List<SubTitleDto>>(
        Types.newParameterizedType(List::class.java, SubTitleDto::class.java), emptySet(), "subtitle",
    )
    private val pretitleListAdapter = moshi.adapter<List<PretitleDto>>(
        Types.newParameterizedType(List::class.java, PretitleDto::class.java), emptySet(), "pretitle",
    )

    /**
     * No key is required. Each local starts null and stays null when its key is absent, and a
     * repeated key keeps only its last value. A JSON null for a key leaves that property null,
     * because Moshi's list adapters accept null.
     */
    override fun fromJson(reader: JsonReader): ModulesDto {
        var featuredPodcastTitle: List<TitleDto>? = null
        var rankingsTitle: List<TitleDto>? = null
        var sliderPodcastTitle: List<TitleDto>? = null
        var sliderProgramsTitle: List<TitleDto>? = null
        var tripletsSliderTitle: List<TitleDto>? = null
        var programsTitle: List<TitleDto>? = null
        var html: List<TitleDto>? = null
        var embedHtml: List<TitleDto>? = null
        var rankingsColumn: List<RankingColumnDto>? = null
        var featuredPodcastListing: List<ListingDto>? = null
        var moduleListing: List<ListingDto>? = null
        var tripletsSliderListing: List<ListingDto>? = null
        var featuredPodcastManual: List<FeaturedManualDto>? = null
        var sliderPodcastComposite: List<SliderCompositeDto>? = null
        var sliderProgramComposite: List<SliderCompositeDto>? = null
        var articleModulePrograms: List<FeaturedMediaDto>? = null
        var title: List<TitleDto>? = null
        var subtitle: List<SubTitleDto>? = null
        var pretitle: List<PretitleDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"title": [..], "ads": 1, "embed": [..]}, "title" is index 16 and fills
            // title. "ads" gives -1, so its name and value are skipped. "embed" is index 7 and
            // fills embedHtml. The other sixteen properties end as null.
            when (reader.selectName(options)) {
                0 -> featuredPodcastTitle = titleListAdapter.fromJson(reader)
                1 -> rankingsTitle = titleListAdapter.fromJson(reader)
                2 -> sliderPodcastTitle = titleListAdapter.fromJson(reader)
                3 -> sliderProgramsTitle = titleListAdapter.fromJson(reader)
                4 -> tripletsSliderTitle = titleListAdapter.fromJson(reader)
                5 -> programsTitle = titleListAdapter.fromJson(reader)
                6 -> html = titleListAdapter.fromJson(reader)
                7 -> embedHtml = titleListAdapter.fromJson(reader)
                8 -> rankingsColumn = rankingColumnListAdapter.fromJson(reader)
                9 -> featuredPodcastListing = listingListAdapter.fromJson(reader)
                10 -> moduleListing = listingListAdapter.fromJson(reader)
                11 -> tripletsSliderListing = listingListAdapter.fromJson(reader)
                12 -> featuredPodcastManual = featuredManualListAdapter.fromJson(reader)
                13 -> sliderPodcastComposite = sliderCompositeListAdapter.fromJson(reader)
                14 -> sliderProgramComposite = sliderCompositeListAdapter.fromJson(reader)
                15 -> articleModulePrograms = featuredMediaListAdapter.fromJson(reader)
                16 -> title = titleListAdapter.fromJson(reader)
                17 -> subtitle = subTitleListAdapter.fromJson(reader)
                18 -> pretitle = pretitleListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow ModulesDto's constructor order, which
        // matches the options order. Several of them share a type, so swapping two of those would
        // still compile.
        return ModulesDto(
            featuredPodcastTitle, rankingsTitle, sliderPodcastTitle, sliderProgramsTitle,
            tripletsSliderTitle, programsTitle, html, embedHtml, rankingsColumn,
            featuredPodcastListing, moduleListing, tripletsSliderListing, featuredPodcastManual,
            sliderPodcastComposite, sliderProgramComposite, articleModulePrograms,
            title, subtitle, pretitle,
        )
    }

    /**
     * Every one of the nineteen keys is written, even when its list is null. Whether a null list
     * comes out as a JSON null or the key is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: ModulesDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("featured_podcast_title"); titleListAdapter.toJson(writer, value.featuredPodcastTitle)
        writer.name("rankings_title"); titleListAdapter.toJson(writer, value.rankingsTitle)
        writer.name("slider_podcasts_title"); titleListAdapter.toJson(writer, value.sliderPodcastTitle)
        writer.name("slider_programs_title"); titleListAdapter.toJson(writer, value.sliderProgramsTitle)
        writer.name("triplets_slider_title"); titleListAdapter.toJson(writer, value.tripletsSliderTitle)
        writer.name("programs_title"); titleListAdapter.toJson(writer, value.programsTitle)
        writer.name("html"); titleListAdapter.toJson(writer, value.html)
        writer.name("embed"); titleListAdapter.toJson(writer, value.embedHtml)
        writer.name("rankings_column"); rankingColumnListAdapter.toJson(writer, value.rankingsColumn)
        writer.name("featured_podcast_listing"); listingListAdapter.toJson(writer, value.featuredPodcastListing)
        writer.name("module_listing"); listingListAdapter.toJson(writer, value.moduleListing)
        writer.name("triplets_slider_listing"); listingListAdapter.toJson(writer, value.tripletsSliderListing)
        writer.name("featured_podcast_manual"); featuredManualListAdapter.toJson(writer, value.featuredPodcastManual)
        writer.name("slider_podcasts_composite"); sliderCompositeListAdapter.toJson(writer, value.sliderPodcastComposite)
        writer.name("slider_programs_composite"); sliderCompositeListAdapter.toJson(writer, value.sliderProgramComposite)
        writer.name("article_module_programs"); featuredMediaListAdapter.toJson(writer, value.articleModulePrograms)
        writer.name("title"); titleListAdapter.toJson(writer, value.title)
        writer.name("subtitle"); subTitleListAdapter.toJson(writer, value.subtitle)
        writer.name("pretitle"); pretitleListAdapter.toJson(writer, value.pretitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModulesDto)"
}
