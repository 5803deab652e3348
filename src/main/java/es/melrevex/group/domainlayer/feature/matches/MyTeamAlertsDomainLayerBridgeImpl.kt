/*
 * Forwards a token to a Koin-resolved use case qualified as "myTeamAlertsUC" and returns its
 * outcome, either a FailureBo or a MyTeamAlertsBo, through the callback.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MyTeamAlertsBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class MyTeamAlertsDomainLayerBridgeImpl : MyTeamAlertsDomainLayerBridge {

    /**
     * Resolved lazily on first access, and its String type parameter is the token passed in below.
     */
    private val teamUC by inject<UseCase<MyTeamAlertsBo, String>>(named("myTeamAlertsUC"))

    override fun requestMyTeamAlerts(
            scope: CoroutineScope,
            onResult: (result: Either<FailureBo, MyTeamAlertsBo>) -> Unit,
            token: String
    ) {
        teamUC.invoke(scope, token, onResult)
    }
}
