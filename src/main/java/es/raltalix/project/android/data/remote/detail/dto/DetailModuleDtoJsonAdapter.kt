/*
 * Converts DetailModuleDto to and from a JSON object of ten keys, handing each value to an adapter
 * that Moshi resolves by type when this adapter is constructed. Scalars use boxed Long, Integer
 * and String adapters. Category, authors, both publication dates and the content models go to
 * whatever adapters Moshi holds for those types. Several adapters are shared: one Long adapter
 * reads "id" and "mainImageId", one String adapter reads "title" and "template", and one
 * PublishedDto adapter reads both date fields. fromJson keeps values in locals and builds the DTO
 * only after the closing brace, so an exception from a nested adapter leaves no partial result.
 */
package es.raltalix.project.android.data.remote.detail.dto

import b8.I_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto

/**
 * [JsonAdapter] for [DetailModuleDto].
 */
class DetailModuleDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailModuleDto>() {
    /**
     * Position is the index selectName returns and must match the when branches in fromJson: for
     * example, "authors" is 6 and "contentmodels", spelled all lowercase, is 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "template",
            "category",
            "readTime",
            "mainImageId",
            "authors",
            "publishedAt",
            "firstPublishedAt",
            "contentmodels",
        )

    /**
     * These lookups run in the constructor, so a type Moshi cannot adapt makes construction fail
     * instead of the first parse.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            setOf(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "title",
        )

    private val categoryDtoAdapter: JsonAdapter<CategoryDto?> =
        moshi.adapter(
            CategoryDto::class.java,
            setOf(),
            "category",
        )

    /**
     * The boxed Integer class keeps readTime nullable when the key is absent or the adapter yields
     * null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            setOf(),
            "readTime",
        )

    // List<AuthorDto> type
    private val authorListAdapter: JsonAdapter<List<AuthorDto>?> =
        moshi.adapter(
            I_2.d(AuthorDto::class.java),
            setOf(),
            "authors",
        )

    private val publishedDtoAdapter: JsonAdapter<PublishedDto?> =
        moshi.adapter(
            PublishedDto::class.java,
            setOf(),
            "publishedAt",
        )

    /**
     * This adapter is requested under "contentModels", but the JSON key read and written is
     * "contentmodels"; only the options table and toJson decide the key name in the JSON.
     */
    private val contentModelsDtoAdapter: JsonAdapter<ContentModelsDto?> =
        moshi.adapter(
            ContentModelsDto::class.java,
            setOf(),
            "contentModels",
        )

    override fun fromJson(reader: JsonReader): DetailModuleDto {
        var id: Long? = null
        var title: String? = null
        var template: String? = null
        var category: CategoryDto? = null
        var readTime: Int? = null
        var mainImageId: Long? = null
        var authors: List<AuthorDto>? = null
        var publishedAt: PublishedDto? = null
        var firstPublishedAt: PublishedDto? = null
        var contentModels: ContentModelsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names come back as -1 without being consumed, so both the name and the
            // value are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> template = stringAdapter.fromJson(reader)
                3 -> category = categoryDtoAdapter.fromJson(reader)
                4 -> readTime = integerAdapter.fromJson(reader)
                5 -> mainImageId = longAdapter.fromJson(reader)
                6 -> authors = authorListAdapter.fromJson(reader)
                7 -> publishedAt = publishedDtoAdapter.fromJson(reader)
                8 -> firstPublishedAt = publishedDtoAdapter.fromJson(reader)
                9 -> contentModels = contentModelsDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DetailModuleDto(
            id = id,
            title = title,
            template = template,
            category = category,
            readTime = readTime,
            mainImageId = mainImageId,
            authors = authors,
            publishedAt = publishedAt,
            firstPublishedAt = firstPublishedAt,
            contentModels = contentModels,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DetailModuleDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("template")
        stringAdapter.toJson(writer, value_.template)
        writer.name("category")
        categoryDtoAdapter.toJson(writer, value_.category)
        writer.name("readTime")
        integerAdapter.toJson(writer, value_.readTime)
        writer.name("mainImageId")
        longAdapter.toJson(writer, value_.mainImageId)
        writer.name("authors")
        authorListAdapter.toJson(writer, value_.authors)
        writer.name("publishedAt")
        publishedDtoAdapter.toJson(writer, value_.publishedAt)
        writer.name("firstPublishedAt")
        publishedDtoAdapter.toJson(writer, value_.firstPublishedAt)
        // Written under the lowercase key, so the output matches what fromJson reads.
        writer.name("contentmodels")
        contentModelsDtoAdapter.toJson(writer, value_.contentModels)
        writer.endObject()
    }

    /**
     * The capacity matches the final string: 21 characters of "GeneratedJsonAdapter(", 15 of
     * "DetailModuleDto" and 1 for the closing parenthesis make 37.
     */
    override fun toString(): String =
        buildString(capacity = 37) {
            append(
                "GeneratedJsonAdapter(",
            ).append("DetailModuleDto").append(')')
        }
}
