/*
 * Koin definition that builds a VideoPlayViewModel with no arguments, leaving the scope and any
 * definition parameters unused.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.video.viewmodel.VideoPlayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VideoPlayViewModelFactory : Function2<Scope,
        DefinitionParameters, VideoPlayViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): VideoPlayViewModel
            = VideoPlayViewModel()
}
