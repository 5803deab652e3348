/*
 * Declares the request for the teams of one league that alerts can be set for, answered as a
 * TeamListBo or a failure.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.TeamListBo
import kotlinx.coroutines.CoroutineScope

/**
 * Teams of a league for the alerts.
 */
interface TeamAlertsDomainLayerBridge : BaseDomainLayerBridge {
    fun requestTeams(scope: CoroutineScope, onResult: (Either<FailureBo, TeamListBo>) -> Unit, league: String)
}
