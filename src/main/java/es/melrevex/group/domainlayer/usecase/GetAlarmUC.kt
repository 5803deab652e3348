/*
 * Use case taking no input that fetches the alarm, passing the repository's Either of FailureBo or
 * AlarmBo through unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AlarmBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetAlarmUC: UseCase<AlarmBo, UseCase.None>(), KoinComponent {

    /**
     * Koin resolves this lazily, on first use inside run.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: None): Either<FailureBo, AlarmBo> = repository.getAlarm()
}
