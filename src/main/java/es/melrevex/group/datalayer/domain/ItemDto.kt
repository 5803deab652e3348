/*
 * Carries one content item as an immutable data class that nests ItemTypeDto, ItemMediaDto,
 * ThemeDto and lists of AssetMediaDto, AssetHLDto, GoalDto, HtmlCopeDto and SearchItemDto; the
 * generated equals, hashCode and copy cover every property.
 */
package es.melrevex.group.datalayer.domain

/**
 * Every property is nullable and has no default value, so each constructor call must pass all of
 * them, even if only as null.
 */
data class ItemDto (
    val id: Long?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: ItemTypeDto?,
    val title: String?,
    val shortTitle: String?,
    val heading: String?,
    val image: ItemMediaDto?,
    val image2: String?,
    val image3: String?,
    val media: List<AssetMediaDto>?,
    val lead: String?,
    val signature: String?,
    val assetHL: List<AssetHLDto>?,
    val firstAsset: List<AssetHLDto>?,
    val taxonomiaMain: ThemeDto?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val contentRssUrl: String?,
    val host: String?,
    val hours: String?,
    val results:  List<HtmlCopeDto>?,
    val golVisitante: List<GoalDto>?,
    val golLocal: List<GoalDto>?,
    val highlightsRelatedsNewsWithoutImg:  List<SearchItemDto>?,
    val highlightsRelatedsWithoutImg:  List<SearchItemDto>?,
    val highlightsRelatedsNews:  List<SearchItemDto>?,
    val highlightsRelatedsWithImg:  List<SearchItemDto>?

)
