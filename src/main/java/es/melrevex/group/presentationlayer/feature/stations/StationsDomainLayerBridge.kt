/*
 * Lets the stations feature ask the domain layer for the stations page.
 */
package es.melrevex.group.presentationlayer.feature.stations

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.StationBo
import kotlinx.coroutines.CoroutineScope

/**
 * The stations page (national, local and music stations).
 */
interface StationsDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * The result arrives through onResult as an Either, holding a FailureBo on failure or the
     * StationBo.
     */
    fun requestStations(scope: CoroutineScope, onResult: (Either<FailureBo, StationBo>) -> Unit)
}
