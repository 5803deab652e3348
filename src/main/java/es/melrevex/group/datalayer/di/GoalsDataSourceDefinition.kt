/*
 * Koin definition that creates a GoalsDataSource on each run, typed as
 * BaseDataSource<List<GoalDto>> for consumers.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.GoalsDataSource
import es.melrevex.group.datalayer.domain.GoalDto
import org.koin.core.definition.Definition

internal val GoalsDataSourceDefinition: Definition<BaseDataSource<List<GoalDto>>> = {
    GoalsDataSource()
}
