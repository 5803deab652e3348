/*
 * Koin definition that builds a new AlertsTeamsDataSource each time it runs and exposes it only as
 * BaseDataSource<TeamListDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.AlertsTeamsDataSource
import es.melrevex.group.datalayer.domain.TeamListDto
import org.koin.core.definition.Definition

internal val AlertsTeamsDataSourceDefinition: Definition<BaseDataSource<TeamListDto>> = {
    AlertsTeamsDataSource()
}
