/*
 * Koin definition that returns a new MyTeamAlertsDomainLayerBridgeImpl typed as
 * BaseDomainLayerBridge; it has no constructor arguments, so the scope and parameters go unused.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.MyTeamAlertsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyTeamAlertsBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = MyTeamAlertsDomainLayerBridgeImpl()
}
