/*
 * Supplies Koin with the media data source for news details. Each call returns a new
 * DetailNewsMediaDataSource typed as BaseDataSource<NewsAssetDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.DetailNewsMediaDataSource
import es.melrevex.group.datalayer.domain.NewsAssetDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de DetailNewsMediaDataSource a través de Koin
 */
internal object DetailNewsMediaDataSourceDefinition : Function2<Scope, DefinitionParameters, BaseDataSource<NewsAssetDto>> {
    /**
     * Being internal, this definition is reachable only inside its module. The scope and
     * parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseDataSource<NewsAssetDto> {
        return DetailNewsMediaDataSource()
    }
}
