/*
 * Pairs a nullable title with a nullable URL as an immutable value.
 */
package es.melrevex.group.domainlayer.domain

data class BreadcrumbBo (
    val title: String?,
    val url: String?
)
