/*
 * Passes the programming request from the presentation layer to a domain use case that Koin's root
 * scope provides under the name "programingApiUc". The caller's coroutine scope and result
 * callback are forwarded unchanged.
 */
package es.melrevex.group.presentationlayer.feature.programming

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ProgramingBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

class ProgrammingDomainLayerBridgeImpl : ProgrammingDomainLayerBridge, KoinComponent {

    private val rootScope = getKoin().rootScope

    /**
     * The use case is resolved on first use, so a missing Koin definition fails at the first
     * request rather than when this object is created.
     */
    private val programingUC: UseCase<ProgramingBo, UseCase.None> by lazy {
        rootScope.get(named("programingApiUc"))
    }

    override fun requestProgramming(
        scope: CoroutineScope,
        onResult: (result: Either<FailureBo, ProgramingBo>) -> Unit
    ) {
        programingUC(scope, UseCase.None, onResult)
    }
}
