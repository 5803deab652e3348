/*
 * Koin definition that yields a new CurrentRoundDataSource as BaseDataSource<RoundDto>, one round,
 * unlike the list from RoundsDataSourceDefinition.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.CurrentRoundDataSource
import es.melrevex.group.datalayer.domain.RoundDto
import org.koin.core.definition.Definition

internal val CurrentRoundDataSourceDefinition: Definition<BaseDataSource<RoundDto>> = {
    CurrentRoundDataSource()

}
