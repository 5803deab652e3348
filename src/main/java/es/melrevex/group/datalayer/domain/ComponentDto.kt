/*
 * Holds one content component, nesting lists of items, links, HTML blocks and programs plus tabs.
 */
package es.melrevex.group.datalayer.domain

/**
 * Every field but titleDivider is nullable, and titleDivider defaults to false when a constructor
 * call omits it.
 */
data class ComponentDto(
    val endDivider: Boolean?,
    val id: Int?,
    val items: List<ItemDto>?,
    val lastModifiedDate: String?,
    val link: String?,
    val links: List<LinkDto>?,
    val name: String?,
    val publicationDate: String?,
    val title: String?,
    val titleDivider: Boolean = false,
    val htmls: List<HtmlCopeDto>?,
    val type: ItemTypeDto?,
    val programs: List<ItemDto>?,
    val tabs: TabCopeDto?
)
