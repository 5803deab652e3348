/*
 * Koin definition that constructs a LiveContainerViewModel with no arguments; the scope and any
 * definition parameters are left unused.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.info_live.viewmodel.LiveContainerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveContainerViewModelFactory : Function2<Scope,
        DefinitionParameters, LiveContainerViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): LiveContainerViewModel
            = LiveContainerViewModel()
}
