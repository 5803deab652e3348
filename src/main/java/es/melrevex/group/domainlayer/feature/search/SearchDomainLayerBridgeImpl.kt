/*
 * Implements the search bridge as a thin dispatcher: each request forwards its scope, callback and
 * arguments to one of four named use cases injected from Koin, all producing SearchResultBo, and
 * requestResults is the only one that packs two arguments into a Pair.
 */
package es.melrevex.group.domainlayer.feature.search

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo

import kotlinx.coroutines.CoroutineScope

import org.koin.core.inject
import org.koin.core.qualifier.named

internal class SearchDomainLayerBridgeImpl: SearchDomainLayerBridge {
    /**
     * Order and query travel as one Pair, since the use case takes a single parameter value.
     */
    private val searchUC: UseCase<SearchResultBo, Pair<SearchOrder, String>> by inject(named("searchUC"))
    private val searchNextUC: UseCase<SearchResultBo, String> by inject(named("searchNextUC"))
    private val searchArtistsUC: UseCase<SearchResultBo, String> by inject(named("searchArtistsUC"))
    private val searchDiocesesUC: UseCase<SearchResultBo, String> by inject(named("searchDiocesesUC"))

    override fun requestResults(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, order: SearchOrder, query: String) {
        // Example: an order X with query "rock" becomes Pair(X, "rock"), with the order first.
        searchUC(scope, order to query, onResult)
    }

    override fun requestNextResults(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, next: String) {
        // next is handed over as it is; this class never reads it.
        searchNextUC(scope, next, onResult)
    }

    override fun requestArtists(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, query: String) {
        searchArtistsUC(scope, query, onResult)
    }

    override fun requestDioceses(scope: CoroutineScope, onResult: (Either<FailureBo, SearchResultBo>) -> Unit, query: String) {
        searchDiocesesUC(scope, query, onResult)
    }
}
