/*
 * Gives Koin a factory for the alarm-reading use case, shaped as a (Scope, DefinitionParameters)
 * function so the object can be passed wherever a definition lambda is expected.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AlarmBo
import es.melrevex.group.domainlayer.usecase.GetAlarmUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependents get UseCase<AlarmBo, UseCase.None> and never the concrete GetAlarmUC type.
 */
internal object GetAlarmUCDefinition: (Scope, DefinitionParameters) -> UseCase<AlarmBo, UseCase.None> {

    /**
     * Builds a fresh GetAlarmUC on each call and ignores both arguments, so no resolution-time
     * parameters reach it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<AlarmBo, UseCase.None> {
        return GetAlarmUC()
    }
}
