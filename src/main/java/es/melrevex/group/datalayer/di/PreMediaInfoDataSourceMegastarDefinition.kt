/*
 * Builds the PreMediaInfoDataSourceMegastar for Koin and hides it behind
 * BaseDataSource<PreviousMediaInfoDto>, so callers see only the base type.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.PreMediaInfoDataSourceMegastar
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreMediaInfoDataSourceMegastarDefinition :
    Function2<Scope, DefinitionParameters, BaseDataSource<PreviousMediaInfoDto>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseDataSource<PreviousMediaInfoDto> {
        // Constructs a fresh instance on every call with no constructor arguments, and the scope
        // and parameters remain unused.
        return PreMediaInfoDataSourceMegastar()
    }

}
