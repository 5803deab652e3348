/*
 * Builds the data source for the dioceses list for Koin, returned through its
 * BaseDataSource<DiocesesDto> type.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.DiocesesDataSource
import es.melrevex.group.datalayer.domain.DiocesesDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DiocesesDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<DiocesesDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<DiocesesDto> {
        // A new DiocesesDataSource is constructed per call, and nothing is resolved from the scope
        // or taken from the parameters.
        return DiocesesDataSource()
    }

}
