/*
 * Creates a DelayManager for Koin with no dependencies; DelayViewModelFactory asks the scope for
 * this type when it builds its view model.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.delay.DelayManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DelayManagerFactory : Function2<Scope, DefinitionParameters, DelayManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DelayManager {
        return DelayManager()
    }
}
