/*
 * Koin definition returning a new SelectedTeamAlertsDomainLayerBridgeImpl as a
 * BaseDomainLayerBridge; its constructor takes no arguments, so the scope and parameters stay
 * unused.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.SelectedTeamAlertsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedTeamAlertsBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = SelectedTeamAlertsDomainLayerBridgeImpl()
}
