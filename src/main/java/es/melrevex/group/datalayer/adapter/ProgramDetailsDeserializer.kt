/*
 * Gson adapter that turns a program-details payload into ProgramDetailsDto by trying three shapes
 * in order. First the injected Gson binds the whole object directly. On a JsonParseException the
 * object is walked field by field: type values go through getType, item images through
 * ImageDeserializer, and items that cannot be built as ItemDto are rebuilt from BoletinDto with
 * toItemDto. If that walk throws, the element is treated as a bare array of media items, returned
 * in items with every other field null.
 */
package es.melrevex.group.datalayer.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import es.melrevex.group.datalayer.domain.AnalyticsVarsDto
import es.melrevex.group.datalayer.domain.AssetHLDto
import es.melrevex.group.datalayer.domain.AssetMediaDto
import es.melrevex.group.datalayer.domain.BoletinDto
import es.melrevex.group.datalayer.domain.ComponentDto
import es.melrevex.group.datalayer.domain.GoalDto
import es.melrevex.group.datalayer.domain.HeaderDto
import es.melrevex.group.datalayer.domain.HtmlCopeDto
import es.melrevex.group.datalayer.domain.ItemDto
import es.melrevex.group.datalayer.domain.ItemMediaDto
import es.melrevex.group.datalayer.domain.ItemTypeDto
import es.melrevex.group.datalayer.domain.LinkDto
import es.melrevex.group.datalayer.domain.MediaXDto
import es.melrevex.group.datalayer.domain.MetadataDto
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.domain.SearchItemDto
import es.melrevex.group.datalayer.domain.SocialsCopeDto
import es.melrevex.group.datalayer.domain.SocialsDto
import es.melrevex.group.datalayer.domain.StreamingDto
import es.melrevex.group.datalayer.domain.TabCopeDto
import es.melrevex.group.datalayer.domain.ThemeDto
import es.melrevex.group.datalayer.domain.TypeDto
import es.melrevex.group.datalayer.utils.getOrNull
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.lang.reflect.Type

/**
 * JSON key the top-level social network list is read from; it fills socialNetworks.
 */
private const val SOCIALS = "socials"

/**
 * Its only state is the lazily injected Gson, so one instance can serve repeated calls. Each
 * ImageDeserializer it creates for an item image injects its own Gson.
 */
class ProgramDetailsDeserializer : JsonDeserializer<ProgramDetailsDto>, KoinComponent {
    /**
     * Resolved lazily through Koin on first use. It binds every nested object and array in this
     * class, so a Koin context must be running before the first deserialize call.
     */
    private val gson: Gson by inject()

    /**
     * Returns a ProgramDetailsDto for object and array payloads. A primitive payload, or an array
     * payload holding a non-object element, ends in an exception thrown from the last fallback.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ProgramDetailsDto {
        // Fast path: a payload that the model classes bind directly is returned as Gson builds it,
        // and none of the manual reading below runs.
        try {
            return gson.fromJson(json, ProgramDetailsDto::class.java)
        } catch (e: JsonParseException) {
            // Reached only on JsonParseException. Gson raises its subclass JsonSyntaxException for
            // shape mismatches, such as an array where an object is expected or a string where a
            // number is. Any other exception from the fast path leaves deserialize without the
            // other shapes being tried.
            try {
                // For a JSON array, asJsonObject throws IllegalStateException, which sends control
                // to the outer catch and its array reading.
                val jsonObject = json?.asJsonObject
                // Anything thrown while building this object, outside the per-item catch, also
                // moves to the array fallback, where asJsonArray on an object throws, so that
                // exception leaves deserialize. At this level type is bound straight to
                // ItemTypeDto by Gson rather than through getType, and id is read as Int while
                // item ids are read as Long.
                return ProgramDetailsDto(
                    adsUID = jsonObject?.getOrNull("adsUID")?.asString,
                    components = jsonObject?.get("components")?.asJsonArray?.map { componentJson ->
                        val component = componentJson.asJsonObject
                        // One ComponentDto per element of components, and each element must be a
                        // JSON object. items and programs are read with get, so a missing key
                        // leaves that list null. titleDivider becomes false whenever its getOrNull
                        // chain yields null, and lastModifiedDate skips a JSON null, whose
                        // asString would throw UnsupportedOperationException.
                        ComponentDto(
                            endDivider = component.getOrNull("endDivider")?.asBoolean,
                            id = component.getOrNull("id")?.asInt,
                            items = component.get("items")?.asJsonArray?.map { itemJson ->
                                val item = itemJson.asJsonObject
                                // Each item first tries the full ItemDto shape. id is read with
                                // get and asLong, so an item without a numeric id throws, as does
                                // any field here that fails to convert, and the catch below then
                                // handles the item.
                                try {
                                    // image accepts both an asset array and a string. results,
                                    // both goal lists and the four highlight lists are taken from
                                    // the enclosing component, not from the item, so every item of
                                    // one component carries the same lists. asList gives a view
                                    // backed by the Gson array and toList gives a copy; both are
                                    // exposed as a read-only List.
                                    ItemDto(
                                        id = item.get("id").asLong,
                                        lastModifiedDate = item.getOrNull("lastModifiedDate")?.asString,
                                        publicationDate = item.getOrNull("publicationDate")?.asString,
                                        type = getType(item.getOrNull("type")),
                                        title = item.getOrNull("title")?.asString,
                                        shortTitle = item.getOrNull("shortTitle")?.asString,
                                        // An array of assets or a plain URL, as ImageDeserializer reads it.
                                        image = item.getOrNull("image")?.let { ImageDeserializer().deserialize(it, null, null) },
                                        image2 = item.getOrNull("image2")?.asString,
                                        image3 = item.getOrNull("image3")?.asString,
                                        lead = item.getOrNull("lead")?.asString,
                                        signature = item.getOrNull("signature")?.asString,
                                        assetHL = gson.fromJson(
                                            item.getOrNull("assetHL"),
                                            Array<AssetHLDto>::class.java,
                                        )?.asList(),
                                        firstAsset = gson.fromJson(
                                            item.getOrNull("firstAsset"),
                                            Array<AssetHLDto>::class.java,
                                        )?.asList(),
                                        taxonomiaMain = gson.fromJson(
                                            item.getOrNull("taxonomiaMain"),
                                            ThemeDto::class.java,
                                        ),
                                        contentUrl = item.getOrNull("contentUrl")?.asString,
                                        contentApiUrl = item.getOrNull("contentApiUrl")?.asString,
                                        contentRssUrl = item.getOrNull("contentRssUrl")?.asString,
                                        host = item.getOrNull("host")?.asString,
                                        hours = item.getOrNull("hours")?.asString,
                                        media = if (item.has("media")) {
                                            // A null element gives a null array here, and the safe
                                            // call then keeps media null.
                                            gson.fromJson(
                                                item.getOrNull("media"),
                                                Array<AssetMediaDto>::class.java,
                                            )?.asList()
                                        } else {
                                            // A missing media key leaves media null rather than an
                                            // empty list.
                                            null
                                        },
                                        heading = item.getOrNull("heading")?.asString,
                                        results = gson.fromJson(
                                            component.getOrNull("results"),
                                            Array<HtmlCopeDto>::class.java,
                                        )?.asList(),
                                        golVisitante = gson.fromJson(
                                            component.getOrNull("golVisitante"),
                                            Array<GoalDto>::class.java,
                                        )?.asList(),
                                        golLocal = gson.fromJson(
                                            component.getOrNull("golLocal"),
                                            Array<GoalDto>::class.java,
                                        )?.toList(),
                                        highlightsRelatedsNewsWithoutImg = gson.fromJson(
                                            component.getOrNull("highlightsRelatedsNewsWithoutImg"),
                                            Array<SearchItemDto>::class.java,
                                        )?.toList(),
                                        highlightsRelatedsWithoutImg = gson.fromJson(
                                            component.getOrNull("highlightsRelatedsWithoutImg"),
                                            Array<SearchItemDto>::class.java,
                                        )?.toList(),
                                        highlightsRelatedsNews = gson.fromJson(
                                            component.getOrNull("highlightsRelatedsNews"),
                                            Array<SearchItemDto>::class.java,
                                        )?.toList(),
                                        highlightsRelatedsWithImg = gson.fromJson(
                                            component.getOrNull("highlightsRelatedsWithImg"),
                                            Array<SearchItemDto>::class.java,
                                        )?.toList(),
                                    )
                                } catch (e: Exception) {
                                    // Items that fail the ItemDto path, for example ones without
                                    // an id, are bound whole as BoletinDto and converted with
                                    // toItemDto. If this binding throws too, the exception escapes
                                    // the object walk and ends in the array fallback.
                                    gson.fromJson(item, BoletinDto::class.java).toItemDto()
                                }
                            },
                            lastModifiedDate = component.getOrNull("lastModifiedDate")?.takeUnless { it.isJsonNull }?.asString,
                            link = component.getOrNull("link")?.asString,
                            links = gson.fromJson(
                                component.getOrNull("links"),
                                Array<LinkDto>::class.java,
                            )?.asList(),
                            name = component.getOrNull("name")?.asString,
                            publicationDate = component.getOrNull("publicationDate")?.asString,
                            title = component.getOrNull("title")?.asString,
                            titleDivider = component.getOrNull("titleDivider")?.asBoolean ?: false,
                            htmls = gson.fromJson(
                                component.getOrNull("htmls"),
                                Array<HtmlCopeDto>::class.java,
                            )?.asList(),
                            type = getType(component.getOrNull("type")),
                            programs = component.get("programs")?.asJsonArray?.map { programJson ->
                                val program = programJson.asJsonObject
                                // Each program becomes an ItemDto built more simply than an item.
                                // image is always kept as plain text in imageString, media is
                                // always null, and there is no BoletinDto fallback. A program
                                // without a numeric id therefore throws and abandons the whole
                                // walk. The component-level results, goals and highlights are
                                // again copied into every program.
                                ItemDto(
                                    id = program.get("id").asLong,
                                    lastModifiedDate = program.getOrNull("lastModifiedDate")?.asString,
                                    publicationDate = program.getOrNull("publicationDate")?.asString,
                                    type = getType(program.getOrNull("type")),
                                    title = program.getOrNull("title")?.asString,
                                    shortTitle = program.getOrNull("shortTitle")?.asString,
                                    image = ItemMediaDto(
                                        imageString = program.getOrNull("image")?.asString,
                                        imageMedia = null,
                                    ),
                                    image2 = program.getOrNull("image2")?.asString,
                                    image3 = program.getOrNull("image3")?.asString,
                                    lead = program.getOrNull("lead")?.asString,
                                    signature = program.getOrNull("signature")?.asString,
                                    assetHL = gson.fromJson(
                                        program.getOrNull("assetHL"),
                                        Array<AssetHLDto>::class.java,
                                    )?.asList(),
                                    firstAsset = gson.fromJson(
                                        program.getOrNull("firstAsset"),
                                        Array<AssetHLDto>::class.java,
                                    )?.asList(),
                                    taxonomiaMain = gson.fromJson(
                                        program.getOrNull("taxonomiaMain"),
                                        ThemeDto::class.java,
                                    ),
                                    contentUrl = program.getOrNull("contentUrl")?.asString,
                                    contentApiUrl = program.getOrNull("contentApiUrl")?.asString,
                                    contentRssUrl = program.getOrNull("contentRssUrl")?.asString,
                                    host = program.getOrNull("host")?.asString,
                                    hours = program.getOrNull("hours")?.asString,
                                    media = null,
                                    heading = program.getOrNull("heading")?.asString,
                                    results = gson.fromJson(
                                        component.getOrNull("results"),
                                        Array<HtmlCopeDto>::class.java,
                                    )?.asList(),
                                    golVisitante = gson.fromJson(
                                        component.getOrNull("golVisitante"),
                                        Array<GoalDto>::class.java,
                                    )?.asList(),
                                    golLocal = gson.fromJson(
                                        component.getOrNull("golLocal"),
                                        Array<GoalDto>::class.java,
                                    )?.toList(),
                                    highlightsRelatedsNewsWithoutImg = gson.fromJson(
                                        component.getOrNull("highlightsRelatedsNewsWithoutImg"),
                                        Array<SearchItemDto>::class.java,
                                    )?.toList(),
                                    highlightsRelatedsWithoutImg = gson.fromJson(
                                        component.getOrNull("highlightsRelatedsWithoutImg"),
                                        Array<SearchItemDto>::class.java,
                                    )?.toList(),
                                    highlightsRelatedsNews = gson.fromJson(
                                        component.getOrNull("highlightsRelatedsNews"),
                                        Array<SearchItemDto>::class.java,
                                    )?.toList(),
                                    highlightsRelatedsWithImg = gson.fromJson(
                                        component.getOrNull("highlightsRelatedsWithImg"),
                                        Array<SearchItemDto>::class.java,
                                    )?.toList(),
                                )
                            },
                            tabs = gson.fromJson(
                                component.getOrNull("tabs"),
                                TabCopeDto::class.java,
                            ),
                        )
                    },
                    lastModifiedDate = jsonObject?.getOrNull("lastModifiedDate")?.asString,
                    publicationDate = jsonObject?.getOrNull("publicationDate")?.asString,
                    socialNetworks = gson.fromJson(jsonObject?.getOrNull(SOCIALS), Array<SocialsCopeDto>::class.java)?.asList(),
                    metadata = gson.fromJson(
                        jsonObject?.getOrNull("metadata"),
                        MetadataDto::class.java,
                    ),
                    analyticsVars = gson.fromJson(
                        jsonObject?.getOrNull("analyticsVars"),
                        AnalyticsVarsDto::class.java,
                    ),
                    contentApiUrl = jsonObject?.getOrNull("contentApiUrl")?.asString,
                    contentUrl = jsonObject?.getOrNull("contentUrl")?.asString,
                    id = jsonObject?.getOrNull("id")?.asInt,
                    type = gson.fromJson(jsonObject?.getOrNull("type"), ItemTypeDto::class.java),
                    subtype = jsonObject?.getOrNull("subtype")?.asString,
                    title = jsonObject?.getOrNull("title")?.asString,
                    host = jsonObject?.getOrNull("host")?.asString,
                    hours = jsonObject?.getOrNull("hours")?.asString,
                    phone = jsonObject?.getOrNull("phone")?.asString,
                    cobertura = jsonObject?.getOrNull("cobertura")?.asBoolean,
                    image = jsonObject?.getOrNull("image")?.asString,
                    image2 = jsonObject?.getOrNull("image2")?.asString,
                    image3 = jsonObject?.getOrNull("image3")?.asString,
                    description = jsonObject?.getOrNull("description")?.asString,
                    image4 = jsonObject?.getOrNull("image4")?.asString,
                    mobile = jsonObject?.getOrNull("mobile")?.asString,
                    mail = jsonObject?.getOrNull("mail")?.asString,
                    streaming = gson.fromJson(jsonObject?.getOrNull("streaming"), StreamingDto::class.java),
                    theme = gson.fromJson(jsonObject?.getOrNull("theme"), ThemeDto::class.java),
                    header = gson.fromJson(jsonObject?.getOrNull("header"), HeaderDto::class.java),
                    items = gson.fromJson(jsonObject?.getOrNull("items"), Array<MediaXDto>::class.java)?.asList(),
                )
            } catch (e: Exception) {
                // Third shape, a bare array payload. asJsonArray throws for any other element, and
                // that exception is not caught here, so it is what the caller of deserialize
                // receives.
                val jsonArray = json?.asJsonArray
                // Every field except items is null. Each array element must be a JSON object and
                // becomes one MediaXDto.
                return ProgramDetailsDto(
                    adsUID = null,
                    analyticsVars = null,
                    components = null,
                    contentApiUrl = null,
                    contentUrl = null,
                    header = null,
                    id = null,
                    lastModifiedDate = null,
                    metadata = null,
                    publicationDate = null,
                    image = null,
                    image2 = null,
                    image3 = null,
                    image4 = null,
                    cobertura = null,
                    description = null,
                    phone = null,
                    hours = null,
                    host = null,
                    mobile = null,
                    mail = null,
                    streaming = null,
                    theme = null,
                    title = null,
                    type = null,
                    subtype = null,
                    socialNetworks = null,
                    items = jsonArray?.map { mediaJson ->
                        val media = mediaJson.asJsonObject
                        // The two unnamed nulls fill the first and fifth constructor positions,
                        // which CompleteHoursDeserializer fills from footer and authors. type goes
                        // through getType, so a type given as text and one given as an object are
                        // both accepted. A type value of "video" gives typeString video and
                        // typeObject null.
                        MediaXDto(
                            null,
                            id = media.getOrNull("id")?.asInt,
                            lastModifiedDate = media.getOrNull("lastModifiedDate")?.asString,
                            media = gson.fromJson(
                                media.getOrNull("media"),
                                Array<AssetMediaDto>::class.java,
                            )?.asList(),
                            null,
                            publicationDate = media.getOrNull("publicationDate")?.asString,
                            theme = gson.fromJson(media.getOrNull("theme"), ThemeDto::class.java),
                            title = media.getOrNull("title")?.asString,
                            type = getType(media.getOrNull("type")),
                            contentApiUrl = media.getOrNull("contentApiUrl")?.asString,
                            contentUrl = media.getOrNull("contentUrl")?.asString,
                            lead = media.getOrNull("lead")?.asString,
                            socials = gson.fromJson(media.getOrNull("socials"), SocialsDto::class.java),
                            thumb = gson.fromJson(
                                media.getOrNull("thumb"),
                                Array<AssetMediaDto>::class.java,
                            )?.asList(),
                        )
                    },
                )
            }
        }
    }

    /**
     * "type" comes in two shapes. An object is bound to TypeDto and left in typeObject with
     * typeString null. Anything else is kept as text in typeString. A missing element gives an
     * ItemTypeDto with both fields null.
     */
    private fun getType(typeComponent: JsonElement?): ItemTypeDto {
        // The check is on the element's class: only a JsonObject takes the first branch, and every
        // other element kind goes to the else branch.
        return if (typeComponent is JsonObject) {
            ItemTypeDto(
                typeString = null,
                typeObject = gson.fromJson(typeComponent, TypeDto::class.java),
            )
        } else {
            // For a primitive such as "video", typeString becomes video.
            ItemTypeDto(typeString = typeComponent?.asString, typeObject = null)
        }
    }

    /**
     * Member extension, so it can be called only inside this class or with an instance of it in
     * scope. Maps a BoletinDto onto ItemDto: title fills both title and shortTitle, footer becomes
     * signature, image goes into imageMedia with imageString null, and type is wrapped in
     * ItemTypeDto. id, when present, is converted with toLong, so 42 becomes 42L and a null id
     * stays null.
     */
    fun BoletinDto.toItemDto(): ItemDto {
        // Fields this mapping has no source for, such as heading, host, the goal lists and the
        // highlight lists, are set to null.
        return ItemDto(
            id = id?.toLong(),
            lastModifiedDate = this.lastModifiedDate,
            publicationDate = this.publicationDate,
            type = ItemTypeDto(this.type),
            title = this.title,
            shortTitle = this.title,
            heading = null,
            image = ItemMediaDto(imageString = null, imageMedia = image),
            image2 = null,
            image3 = null,
            media = media,
            lead = this.lead,
            signature = this.footer,
            assetHL = null,
            firstAsset = null,
            taxonomiaMain = null,
            contentUrl = this.contentUrl,
            contentApiUrl = this.contentApiUrl,
            contentRssUrl = this.contentRssUrl,
            host = null,
            hours = null,
            results = null,
            golVisitante = null,
            golLocal = null,
            highlightsRelatedsNewsWithoutImg = null,
            highlightsRelatedsWithoutImg = null,
            highlightsRelatedsNews = null,
            highlightsRelatedsWithImg = null,
        )
    }
}
