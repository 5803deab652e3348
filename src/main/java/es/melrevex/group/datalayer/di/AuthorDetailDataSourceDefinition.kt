/*
 * Builds the author-detail data source for Koin and exposes it only through its
 * BaseDataSource<AuthorDetailDto> type.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.AuthorDetailDatasource
import es.melrevex.group.datalayer.domain.AuthorDetailDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthorDetailDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<AuthorDetailDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<AuthorDetailDto> {
        // Each call constructs a new AuthorDetailDatasource, and neither the scope nor the passed
        // parameters are read.
        return AuthorDetailDatasource()
    }

}
