/*
 * Builds the BeSoccer token data source for Koin and hands it out only as
 * BaseDataSource<BesoccerTokenDto>, so callers depend on the base type.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.BesoccerTokenDataSource
import es.melrevex.group.datalayer.domain.BesoccerTokenDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BesoccerTokenDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<BesoccerTokenDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<BesoccerTokenDto> {
        // Each call makes a fresh instance, and the scope and parameters go unused.
        return BesoccerTokenDataSource()
    }

}
