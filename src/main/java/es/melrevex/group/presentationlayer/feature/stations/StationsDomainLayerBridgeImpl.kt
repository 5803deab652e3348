/*
 * Forwards station requests from the presentation layer to the stations use case, which is fetched
 * from Koin's root scope under the name stationsUC the first time it is needed.
 */
package es.melrevex.group.presentationlayer.feature.stations

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.StationBo

import kotlinx.coroutines.CoroutineScope

import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

class StationsDomainLayerBridgeImpl : StationsDomainLayerBridge, KoinComponent {
    private val rootScope = getKoin().rootScope
    private val stationsUC: UseCase<StationBo, UseCase.None> by lazy { rootScope.get(named("stationsUC")) }

    /**
     * The use case runs with no input, and onResult receives either a FailureBo or a StationBo.
     */
    override fun requestStations(scope: CoroutineScope, onResult: (Either<FailureBo, StationBo>) -> Unit) {
        stationsUC.invoke(scope, UseCase.None, onResult)
    }
}
