/*
 * Builds the data source that yields ChangeTeamAlertsResponseDto for Koin and exposes it through
 * its BaseDataSource type.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.ChangeTeamAlertsDataSource
import es.melrevex.group.datalayer.domain.ChangeTeamAlertsResponseDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeTeamAlertsDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<ChangeTeamAlertsResponseDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<ChangeTeamAlertsResponseDto> {
        // ChangeTeamAlertsDataSource takes no constructor arguments, so the scope and parameters
        // are never consulted and each call yields a new instance.
        return ChangeTeamAlertsDataSource()
    }

}
