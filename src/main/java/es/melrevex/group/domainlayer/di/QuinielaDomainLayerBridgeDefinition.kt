/*
 * Creates the quiniela bridge for dependency lookup. Each call returns a new
 * QuinielaDomainLayerBridgeImpl, declared as the QuinielaDomainLayerBridge interface so callers
 * see only that type.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.quiniela.QuinielaDomainLayerBridge
import es.melrevex.group.domainlayer.feature.quiniela.QuinielaDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuinielaDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> QuinielaDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QuinielaDomainLayerBridge = QuinielaDomainLayerBridgeImpl()
}
