/*
 * Builds the bishop-detail data source for Koin, typed as BaseDataSource<BishopDetailDto> rather
 * than as its concrete class.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.BishopDetailsDataSource
import es.melrevex.group.datalayer.domain.BishopDetailDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BishopDetailsDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<BishopDetailDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<BishopDetailDto> {
        // Each invocation returns a new BishopDetailsDataSource, which has no constructor
        // dependencies, so scope and parameters are ignored.
        return BishopDetailsDataSource()
    }

}
