/*
 * Sends an AlarmBo to the RockFm repository and returns its Either. On success it carries whatever
 * AlarmBo the repository gives back, which need not be the object passed in.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AlarmBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class PostAlarmUC : UseCase<AlarmBo, AlarmBo>(), KoinComponent {
    private val rootScope: Scope = this.getKoin().rootScope
    private val repository: RockFmRepository by lazy { rootScope.get<RockFmRepository>() }
    override suspend fun run(params: AlarmBo): Either<FailureBo, AlarmBo> = repository.postAlarm(params)
}
