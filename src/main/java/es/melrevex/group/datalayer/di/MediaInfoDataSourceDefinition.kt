/*
 * Supplies Koin with the media-info data source. Each time the definition runs, it returns a new
 * MediaInfoDataSource as BaseDataSource<MediaInfoDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.MediaInfoDataSource
import es.melrevex.group.datalayer.domain.MediaInfoDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de MediaInfoDataSource a través de Koin
 */
object MediaInfoDataSourceDefinition : Function2<Scope, DefinitionParameters, BaseDataSource<MediaInfoDto>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseDataSource<MediaInfoDto> {
        // Built with no arguments, so the scope and definition parameters are ignored.
        return MediaInfoDataSource()
    }
}
