/*
 * Gives a no-argument function that fetches a TimerAlarmManager from the stored Koin scope when
 * invoked, keeping the lookup deferred until the timer is actually used.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Lazily resolves TimerAlarmManager from the Koin scope
class InjectTimerAlarmManager(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Lambda<TimerAlarmManager>(0), Function0<TimerAlarmManager> {
    /**
     * The qualifier and parameters are passed through exactly as they were given at construction.
     */
    override fun invoke(): TimerAlarmManager = scope.get(
        TimerAlarmManager::class, qualifier, parameters)
}
