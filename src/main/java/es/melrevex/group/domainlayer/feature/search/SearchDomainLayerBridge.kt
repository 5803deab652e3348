/*
 * Declares searching: a first page by query and order, further pages by the next url of an earlier
 * SearchResultBo, and separate artist and diocese searches.
 */
package es.melrevex.group.domainlayer.feature.search

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.SearchResultBo
import kotlinx.coroutines.CoroutineScope

/**
 * Search results, next pages, artists and dioceses.
 */
interface SearchDomainLayerBridge : BaseDomainLayerBridge {
    fun requestResults(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, order: SearchOrder, query: String)
    /**
     * next is the url held in the previous result's next field, not a page number.
     */
    fun requestNextResults(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, next: String)
    fun requestArtists(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, query: String)
    fun requestDioceses(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, query: String)
}
