/*
 * Builds a DelayViewModel around the DelayManager resolved from the Koin scope, so a DelayManager
 * definition, such as one built by DelayManagerFactory, must be resolvable there or the lookup
 * fails.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.delay.DelayManager
import es.melrevex.group.presentationlayer.feature.delay.DelayViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DelayViewModelFactory : Function2<Scope, DefinitionParameters, DelayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DelayViewModel {
        return DelayViewModel(scope.get<DelayManager>())
    }
}
