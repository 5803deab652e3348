/*
 * Wraps the match list, read from a JSON key named match.
 */
package es.melrevex.group.datalayer.domain

data class MatchesDto(
    val match: List<MatchDto>?
)
