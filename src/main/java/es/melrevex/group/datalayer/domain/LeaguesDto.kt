/*
 * Groups leagues into national and international lists, and either list may be null.
 */
package es.melrevex.group.datalayer.domain

data class LeaguesDto(
    val national: List<LeagueItemDto>?,
    val international: List<LeagueItemDto>?
)
