/*
 * Builds the data source for the bishops list for Koin and returns it as
 * BaseDataSource<BishopsDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.BishopsDataSource
import es.melrevex.group.datalayer.domain.BishopsDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BishopsDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<BishopsDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<BishopsDto> {
        // The data source is constructed fresh on every call, without resolving anything from the
        // scope or reading the definition parameters.
        return BishopsDataSource()
    }

}
