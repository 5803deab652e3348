/*
 * Gives Koin the menu feature's bridge as a MenuDomainLayerBridge, through an object usable
 * wherever a (Scope, DefinitionParameters) definition function is accepted.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.menu.MenuDomainLayerBridge
import es.melrevex.group.domainlayer.feature.menu.MenuDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> MenuDomainLayerBridge {

    /**
     * Builds a new MenuDomainLayerBridgeImpl on each call, ignoring both arguments.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MenuDomainLayerBridge {
        return MenuDomainLayerBridgeImpl()
    }
}
