/*
 * Carries the outcome of a search request to the view: a page of results in a SearchResultVo, or a
 * FailureVo to show as an error.
 */
package es.melrevex.group.presentationlayer.feature.search.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.SearchResultVo

/**
 * A page of search results (content or artists), or a failure.
 */
sealed class SearchState : BaseState() {

    data class ShowResults(val results: SearchResultVo) : SearchState()

    data class ShowError(val failure: FailureVo) : SearchState()
}
