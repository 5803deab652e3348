/*
 * Builds the diocese-detail data source for Koin and exposes it only as
 * BaseDataSource<DioceseDetailsDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.DioceseDetailsDataSource
import es.melrevex.group.datalayer.domain.DioceseDetailsDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DioceseDetailsDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<DioceseDetailsDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<DioceseDetailsDto> {
        // Each call creates a new DioceseDetailsDataSource with no constructor arguments, leaving
        // the scope and parameters unused.
        return DioceseDetailsDataSource()
    }

}
