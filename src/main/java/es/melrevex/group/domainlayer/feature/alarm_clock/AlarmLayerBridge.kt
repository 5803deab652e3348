/*
 * Declares the domain-layer contract for loading and saving alarm clock settings through
 * callbacks.
 */
package es.melrevex.group.domainlayer.feature.alarm_clock

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.AlarmBo
import kotlinx.coroutines.CoroutineScope

/**
 * Reads and saves the alarm clock settings.
 */
interface AlarmLayerBridge : BaseDomainLayerBridge {
    /**
     * Results arrive only through onResult, as a failure or an AlarmBo, because both calls return
     * Unit.
     */
    fun requestAlarm(scope: CoroutineScope, onResult: (Either<FailureBo, AlarmBo>) -> Unit)
    fun saveAlarm(scope: CoroutineScope, onResult: (Either<FailureBo, AlarmBo>) -> Unit, alarmBo: AlarmBo)
}
