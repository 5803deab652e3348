/*
 * Groups a list of search items with a total, a next value and adsUID, all nullable.
 */
package es.melrevex.group.datalayer.domain

data class SearchResultDto(
    val type: String?,
    val items: List<SearchItemDto>?,
    val total: Int?,
    val next: String?,
    val adsUID: String?,
)
