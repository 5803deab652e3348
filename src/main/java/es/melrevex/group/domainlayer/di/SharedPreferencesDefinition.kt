/*
 * Koin definition, internal to this module, that supplies a named SharedPreferences file through
 * the Android context registered with Koin.
 */
package es.melrevex.group.domainlayer.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinition : (Scope, DefinitionParameters) -> SharedPreferences {
    /**
     * MODE_PRIVATE keeps the file to this app.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences =
        scope.androidContext().getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
}
