/*
 * Koin definition that builds a PreMediaInfoDataSourceCadena100, declared with the same
 * BaseDataSource<PreviousMediaInfoDto> type as PreMediaInfoDataSourceDefinition.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.PreMediaInfoDataSourceCadena100
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import org.koin.core.definition.Definition

internal val PreMediaInfoDataSourceCadena100Definition: Definition<BaseDataSource<PreviousMediaInfoDto>> = {
    PreMediaInfoDataSourceCadena100()
}
