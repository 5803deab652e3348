/*
 * Wraps a single nullable URL in an immutable value with data-class equality.
 */
package es.melrevex.group.domainlayer.domain

data class CalendarBo (
    val url: String?
)
