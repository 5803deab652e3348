/*
 * Converts JSON objects to and from ListingItemDto, and treats all ten properties as optional.
 * fromJson reads keys in whatever order they arrive and passes each value to a delegate adapter
 * chosen by key. toJson writes the ten keys in a fixed order through the same delegates, which are
 * resolved from Moshi once, at construction.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListingItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingItemDto>() {

    /**
     * Each key's position in this table is the index that fromJson's when branches on, so adding
     * or moving a key means renumbering the branches. Index 9 is the all-lowercase
     * "contentmodels", and matching is exact, so an input key spelled "contentModels" falls to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "slug", "template", "readTime", "mainImageId",
        "category", "authors", "publishedAt", "contentmodels",
    )
    /**
     * This adapter is shared by id, readTime and mainImageId. The third argument is only the name
     * Moshi cites if it fails to build the adapter, so "id" here does not limit where the adapter
     * is used.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val categoryAdapter: JsonAdapter<CategoryDto?> = moshi.adapter(CategoryDto::class.java, emptySet(), "category")
    private val authorsAdapter: JsonAdapter<List<AuthorDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AuthorDto::class.java), emptySet(), "authors",
    )
    private val publishedAtAdapter: JsonAdapter<PublishedDto?> = moshi.adapter(PublishedDto::class.java, emptySet(), "publishedAt")
    private val contentModelsAdapter: JsonAdapter<ContentModelsDto?> = moshi.adapter(ContentModelsDto::class.java, emptySet(), "contentModels")

    /**
     * Each local starts null and stays null when its key is absent, so {} yields a ListingItemDto
     * with every property null. A repeated key overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): ListingItemDto {
        var id: Long? = null
        var title: String? = null
        var slug: String? = null
        var template: String? = null
        var readTime: Long? = null
        var mainImageId: Long? = null
        var category: CategoryDto? = null
        var authors: List<AuthorDto>? = null
        var publishedAt: PublishedDto? = null
        var contentModels: ContentModelsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For an unlisted key selectName returns -1, and both the name and its whole value,
            // nested objects included, are skipped so the reader stays positioned at the next key.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> slug = stringAdapter.fromJson(reader)
                3 -> template = stringAdapter.fromJson(reader)
                4 -> readTime = longAdapter.fromJson(reader)
                5 -> mainImageId = longAdapter.fromJson(reader)
                6 -> category = categoryAdapter.fromJson(reader)
                7 -> authors = authorsAdapter.fromJson(reader)
                8 -> publishedAt = publishedAtAdapter.fromJson(reader)
                9 -> contentModels = contentModelsAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListingItemDto(id, title, slug, template, readTime, mainImageId, category, authors, publishedAt, contentModels)
    }

    override fun toJson(writer: JsonWriter, value: ListingItemDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("slug"); stringAdapter.toJson(writer, value.slug)
        writer.name("template"); stringAdapter.toJson(writer, value.template)
        writer.name("readTime"); longAdapter.toJson(writer, value.readTime)
        writer.name("mainImageId"); longAdapter.toJson(writer, value.mainImageId)
        writer.name("category"); categoryAdapter.toJson(writer, value.category)
        writer.name("authors"); authorsAdapter.toJson(writer, value.authors)
        writer.name("publishedAt"); publishedAtAdapter.toJson(writer, value.publishedAt)
        writer.name("contentmodels"); contentModelsAdapter.toJson(writer, value.contentModels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListingItemDto)"
}
