/*
 * Declares the request for the teams the user follows with alerts.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.MyTeamAlertsBo
import kotlinx.coroutines.CoroutineScope

/**
 * The teams the user gets alerts for.
 */
interface MyTeamAlertsDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * The token is passed in on every call, and the interface keeps no session state.
     */
    fun requestMyTeamAlerts(scope: CoroutineScope, onResult: (Either<FailureBo, MyTeamAlertsBo>) -> Unit, token: String)
}
