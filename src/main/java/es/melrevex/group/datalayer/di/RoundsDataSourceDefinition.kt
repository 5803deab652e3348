/*
 * Koin definition that yields a new RoundsDataSource as BaseDataSource<List<RoundDto>>, a list,
 * whereas CurrentRoundDataSourceDefinition yields one RoundDto.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.RoundsDataSource
import es.melrevex.group.datalayer.domain.RoundDto
import org.koin.core.definition.Definition

internal val RoundsDataSourceDefinition: Definition<BaseDataSource<List<RoundDto>>> = {
    RoundsDataSource()
}
