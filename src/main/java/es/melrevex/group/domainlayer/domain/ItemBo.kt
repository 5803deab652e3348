package es.melrevex.group.domainlayer.domain

/**
 * An item of a news block: news, audio, video, program or match.
 */
data class ItemBo(
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    val programApiUrl: String? = null,
    val firstAssetUrl: String? = null,
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val lead: String? = null,
    val media: List<MediaXBo>? = null,
    val heading: String? = null,
    val publicationDate: String? = null,
    val shortTitle: String? = null,
    val taxonomiaMain: ThemeBo? = null,
    val title: String? = null,
    val type: String? = null,
    val imageCheck: String? = null,
    val host: String? = null,
    val hours: String? = null,
    val results: List<HtmlCopeBo>? = null,
    val golVisitante: List<GoalBo>? = null,
    val golLocal: List<GoalBo>? = null,
    val highlightsRelatedsNews: List<SearchItemBo>? = null,
    val highlightsRelatedsNewsWithoutImg: List<SearchItemBo>? = null
)
