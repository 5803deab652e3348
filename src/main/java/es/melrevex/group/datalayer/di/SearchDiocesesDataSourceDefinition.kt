/*
 * Builds the data source for the dioceses search for Koin and exposes it as
 * BaseDataSource<SearchResultDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.SearchDiocesesDataSource
import es.melrevex.group.datalayer.domain.SearchResultDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchDiocesesDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<SearchResultDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<SearchResultDto> {
        // Each call yields a new SearchDiocesesDataSource, which takes no constructor arguments,
        // so the scope and parameters are not read.
        return SearchDiocesesDataSource()
    }

}
