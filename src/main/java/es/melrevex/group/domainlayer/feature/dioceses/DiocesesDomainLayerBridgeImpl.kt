/*
 * Forwards a dioceses request to the Koin use case named diocesesUC, with UseCase.None as its
 * parameter because the listing needs no input.
 */
package es.melrevex.group.domainlayer.feature.dioceses

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DiocesesBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class DiocesesDomainLayerBridgeImpl : DiocesesDomainLayerBridge {

    private val dioceses: UseCase<DiocesesBo, UseCase.None> by inject(named("diocesesUC"))

    override fun requestDioceses(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, DiocesesBo>) -> Unit
    ) {
        // The callback is passed straight through; a caller that omits it gets the interface's
        // no-op default.
        dioceses(scope, UseCase.None, onResult)
    }
}
