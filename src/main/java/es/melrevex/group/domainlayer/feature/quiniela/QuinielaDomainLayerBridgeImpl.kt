/*
 * Implements the quiniela bridge by forwarding each request to a use case resolved from Koin under
 * the quinielaUC qualifier.
 */
package es.melrevex.group.domainlayer.feature.quiniela

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.QuinielaBo

import kotlinx.coroutines.CoroutineScope

import org.koin.core.inject
import org.koin.core.qualifier.named

internal class QuinielaDomainLayerBridgeImpl: QuinielaDomainLayerBridge {
    /**
     * Koin's inject delegate resolves this lazily, on first use, not at construction.
     */
    private val quiniela: UseCase<QuinielaBo, String> by inject(named("quinielaUC"))

    override fun requestQuiniela(scope: CoroutineScope, onResult: (Either<FailureBo, QuinielaBo>) -> Unit, round: String) {
        quiniela(scope, round, onResult)
    }
}
