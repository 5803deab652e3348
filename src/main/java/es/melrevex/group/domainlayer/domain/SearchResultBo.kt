package es.melrevex.group.domainlayer.domain

/**
 * A page of search results; next is the url of the following page.
 */
data class SearchResultBo(
    override val id: Int? = null,
    override val type: String? = null,
    val items: List<SearchItemBo>? = null,
    val total: Int? = null,
    val next: String? = null,
    val adsUID: String? = null
) : PageBo()
