package es.melrevex.group.datalayer.domain

/**
 * An item of an author's news list. Same shape as ItemDto, but id is an Int and type a plain text.
 */
data class ItemAuthorDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: String?,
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
    val results: List<HtmlCopeDto>?,
    val golVisitante: List<GoalDto>?,
    val golLocal: List<GoalDto>?,
    val highlightsRelatedsNewsWithoutImg: List<SearchItemDto>?,
    val highlightsRelatedsWithoutImg: List<SearchItemDto>?,
    val highlightsRelatedsNews: List<SearchItemDto>?,
    val highlightsRelatedsWithImg: List<SearchItemDto>?
)
