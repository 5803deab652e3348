/*
 * Koin definition that returns a fresh CompetitionsDataSource, typed as
 * BaseDataSource<List<CompetitionDto>>, ignoring the scope and any injection parameters.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.CompetitionsDataSource
import es.melrevex.group.datalayer.domain.CompetitionDto
import org.koin.core.definition.Definition

internal val CompetitionsDataSourceDefinition: Definition<BaseDataSource<List<CompetitionDto>>> = {
    CompetitionsDataSource()
}
