/*
 * Pairs a breadcrumb title with its URL; both may be null.
 */
package es.melrevex.group.datalayer.domain

data class BreadcrumbDto(
    val title: String?,
    val url: String?
)
