/*
 * Builds the data source that yields SelectedTeamAlertsDto for Koin, typed only through
 * BaseDataSource.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.SelectedTeamDataSource
import es.melrevex.group.datalayer.domain.SelectedTeamAlertsDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedTeamDataSourceDefinition : Function2<Scope, DefinitionParameters, BaseDataSource<SelectedTeamAlertsDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<SelectedTeamAlertsDto> {
        // SelectedTeamDataSource is created with no constructor arguments on every invocation, and
        // nothing is resolved from the scope or read from the definition parameters.
        return SelectedTeamDataSource()
    }

}
