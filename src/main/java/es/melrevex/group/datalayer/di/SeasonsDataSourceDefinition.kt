/*
 * Koin definition that constructs a SeasonsDataSource on each invocation and exposes it as
 * BaseDataSource<List<SeasonDto>> to consumers.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.SeasonsDataSource
import es.melrevex.group.datalayer.domain.SeasonDto
import org.koin.core.definition.Definition

internal val SeasonsDataSourceDefinition: Definition<BaseDataSource<List<SeasonDto>>> = {
    SeasonsDataSource()
}
