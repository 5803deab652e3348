/*
 * Supplies Koin with the data source for PreviousMediaInfoDto. It binds that BaseDataSource type
 * to the PreMediaInfoDataSourceRockFM implementation.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.PreMediaInfoDataSourceRockFM
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición del origen de datos de PreviousMediaInfoDto (PreMediaInfoDataSourceRockFM) a través de Koin
 */
object PreviousMediaInfoDataSourceDefinition : Function2<Scope, DefinitionParameters, BaseDataSource<PreviousMediaInfoDto>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseDataSource<PreviousMediaInfoDto> {
        // Whoever resolves BaseDataSource<PreviousMediaInfoDto> receives this class. Using another
        // implementation means returning a different class here.
        return PreMediaInfoDataSourceRockFM()
    }
}
