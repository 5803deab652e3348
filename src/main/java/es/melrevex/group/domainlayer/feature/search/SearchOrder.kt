/*
 * Chooses the result ordering passed to SearchDomainLayerBridge.requestResults.
 */
package es.melrevex.group.domainlayer.feature.search

/**
 * Order of the search results: by relevance or by publication date.
 */
enum class SearchOrder {
    SCORE,
    PUB_DATE
}
