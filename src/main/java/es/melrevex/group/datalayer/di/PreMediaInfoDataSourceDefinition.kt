/*
 * Koin definition that builds a PreMediaInfoDataSource as BaseDataSource<PreviousMediaInfoDto>,
 * the same declared type as the Cadena100 variant.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.PreMediaInfoDataSource
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import org.koin.core.definition.Definition

internal val PreMediaInfoDataSourceDefinition: Definition<BaseDataSource<PreviousMediaInfoDto>> = {
    PreMediaInfoDataSource()
}
