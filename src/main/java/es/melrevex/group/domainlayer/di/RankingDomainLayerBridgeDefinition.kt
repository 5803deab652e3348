/*
 * Ranking bridge definition. Each call builds a RankingDomainLayerBridgeImpl through its
 * no-argument constructor and returns it under the RankingDomainLayerBridge interface type.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.matches.RankingDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.RankingDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RankingDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> RankingDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RankingDomainLayerBridge = RankingDomainLayerBridgeImpl()
}
