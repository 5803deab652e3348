/*
 * Wraps a nullable match list, so null and empty differ.
 */
package es.melrevex.group.domainlayer.domain

data class MatchesBo(
        val matches: List<MatchBo>?
)
