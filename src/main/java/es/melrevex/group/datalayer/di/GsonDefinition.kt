/*
 * Supplies a Gson instance with default settings, built by the no-argument constructor on every
 * call.
 */
package es.melrevex.group.datalayer.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonDefinition : Function2<Scope, DefinitionParameters, Gson> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Gson {
        return Gson()
    }
}
