/*
 * Supplies Koin with a news-detail data source. Each call creates a fresh DetailNewsDataSource,
 * exposed only as BaseDataSource<DetailNewsDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.DetailNewsDataSource
import es.melrevex.group.datalayer.domain.DetailNewsDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de DetailNewsDataSource a través de Koin
 */
object DetailNewsDataSourceDefinition : Function2<Scope, DefinitionParameters, BaseDataSource<DetailNewsDto>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseDataSource<DetailNewsDto> {
        // The source takes no dependencies, so the scope and parameters go unused.
        return DetailNewsDataSource()
    }
}
