package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AlarmBo
import es.melrevex.group.domainlayer.usecase.PostAlarmUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both type arguments are AlarmBo, unlike the read variant, whose second argument is None.
 */
internal object PostAlarmUCDefinition: (Scope, DefinitionParameters) -> UseCase<AlarmBo, AlarmBo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<AlarmBo, AlarmBo> {
        // A fresh PostAlarmUC is built per invoke, so instances share nothing.
        return PostAlarmUC()
    }
}
