/*
 * Forwards a URL to the use case injected as liveMoreUC, runs it in the caller's scope, and passes
 * its Either result to the callback unchanged.
 */
package es.melrevex.group.domainlayer.feature.live

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LiveBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class LiveMoreDomainLayerBridgeImpl : LiveMoreDomainLayerBridge {

    private val liveMoreUC: UseCase<LiveBo, String> by inject(named("liveMoreUC"))

    /**
     * Takes scope before url, the reverse of the parameter order in the other live bridge's
     * requestLiveInfo.
     */
    override fun requestLiveInfo(
        scope: CoroutineScope,
        url: String,
        onResult: (Either<FailureBo, LiveBo>) -> Unit
    ) {
        liveMoreUC(scope, params = url, onResult = onResult)
    }
}
