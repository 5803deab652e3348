/*
 * Search items grouped with their type, total, next and adsUID values; every field may be null.
 */
package es.melrevex.group.presentationlayer.domain

data class SearchResultVo(
    val type: String?,
    val items: List<SearchItemVo>?,
    val total: Int?,
    val next: String?,
    val adsUID: String?
)
