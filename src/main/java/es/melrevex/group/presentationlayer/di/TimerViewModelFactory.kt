/*
 * Builds a TimerViewModel around the TimerAlarmManager resolved from the Koin scope, so a
 * TimerAlarmManager definition must be reachable there or resolution fails before the view model
 * exists.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmManager
import es.melrevex.group.presentationlayer.feature.timer.viewmodel.TimerViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TimerViewModelFactory : Function2<Scope, DefinitionParameters, TimerViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TimerViewModel {
        return TimerViewModel(scope.get<TimerAlarmManager>())
    }
}
