/*
 * Implements the bishops bridge by forwarding each request to the use case that Koin provides
 * under the name bishopsUC.
 */
package es.melrevex.group.domainlayer.feature.bishops

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BishopsBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class BishopsDomainLayerBridgeImpl : BishopsDomainLayerBridge {
    /**
     * The parameter type UseCase.None marks a use case with no input, and Koin injects it lazily
     * on first access.
     */
    private val bishops: UseCase<BishopsBo, UseCase.None> by inject(named("bishopsUC"))

    override fun requestBishops(
        scope: CoroutineScope,
        onResult: (either: Either<FailureBo, BishopsBo>) -> Unit
    ) {
        // UseCase.None fills the parameter slot, and the scope and the callback are forwarded as
        // given.
        bishops.invoke(scope, UseCase.None, onResult)
    }
}
