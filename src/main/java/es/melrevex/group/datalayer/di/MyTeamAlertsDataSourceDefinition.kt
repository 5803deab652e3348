/*
 * Builds the data source that yields MyTeamAlertsDto for Koin, exposed only as its BaseDataSource
 * type.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.MyTeamAlertsDataSource
import es.melrevex.group.datalayer.domain.MyTeamAlertsDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyTeamAlertsDataSourceDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<MyTeamAlertsDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<MyTeamAlertsDto> {
        // MyTeamAlertsDataSource needs no constructor arguments, so each call returns a new
        // instance and ignores scope and parameters.
        return MyTeamAlertsDataSource()
    }

}
