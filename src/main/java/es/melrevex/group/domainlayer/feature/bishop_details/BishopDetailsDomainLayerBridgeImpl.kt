/*
 * Implements the bishop-details bridge by handing each request straight to a use case that Koin
 * supplies under the name bishopDetailUC.
 */
package es.melrevex.group.domainlayer.feature.bishop_details

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BishopDetailBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class BishopDetailsDomainLayerBridgeImpl : BishopDetailsDomainLayerBridge {
    /**
     * Koin resolves this lazily on first access, so the qualifier must match a registered
     * definition by the time a request is made.
     */
    private val bishopDetails: UseCase<BishopDetailBo, String> by inject(named("bishopDetailUC"))

    override fun requestBishopDetails(
        bishopUrl: String,
        scope: CoroutineScope,
        onResult: (either: Either<FailureBo, BishopDetailBo>) -> Unit
    ) {
        // The URL becomes the use-case parameter, while the scope and the callback pass through
        // unchanged.
        bishopDetails.invoke(scope, bishopUrl, onResult)
    }
}
