/*
 * Creates a TimerAlarmManager from the Android context registered with Koin; TimerViewModelFactory
 * obtains this type from the scope when it builds TimerViewModel.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TimerAlarmManagerFactory : Function2<Scope, DefinitionParameters, TimerAlarmManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TimerAlarmManager {
        return TimerAlarmManager(scope.androidContext())
    }
}
