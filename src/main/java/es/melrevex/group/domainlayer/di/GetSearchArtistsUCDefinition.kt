/*
 * Exposes the artist-search use case to Koin as UseCase<SearchResultBo, String>, the same declared
 * type as the dioceses and next-results search definitions.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.usecase.GetSearchArtistsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchArtistsUCDefinition : (Scope, DefinitionParameters) -> UseCase<SearchResultBo, String> {

    /**
     * Ignores both arguments and returns a fresh GetSearchArtistsUC each time.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<SearchResultBo, String> {
        return GetSearchArtistsUC()
    }
}
