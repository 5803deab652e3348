/*
 * Describes a news item whose every property is nullable, so callers must handle any missing part,
 * including id and the lists.
 */
package es.melrevex.group.datalayer.domain

data class NewsDto(
    val breadcrumb: List<BreadcrumbDto>?,
    val channel: ChannelDto?,
    val components: List<ComponentDto>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val header: HeaderDto?,
    val id: Int?,
    val items: List<ItemDto>?,
    val lastModifiedDate: String?,
    val metadata: MetadataDto?,
    val publicationDate: String?,
    val title: String?,
    val type: String?
)
