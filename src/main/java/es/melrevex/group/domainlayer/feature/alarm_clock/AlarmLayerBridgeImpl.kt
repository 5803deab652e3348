/*
 * Forwards alarm reads and saves to use cases resolved by name from the Koin root scope, passing
 * the caller's coroutine scope and callback through unchanged; results arrive as either a
 * FailureBo or an AlarmBo.
 */
package es.melrevex.group.domainlayer.feature.alarm_clock

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AlarmBo

import kotlinx.coroutines.CoroutineScope

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class AlarmLayerBridgeImpl: AlarmLayerBridge {
	
	private val rootScope: Scope = getKoin().rootScope
	/**
	 * Lazy, so the named lookup happens on the first request, not when the bridge is built.
	 */
	private val getAlarm: UseCase<AlarmBo, UseCase.None> by lazy { rootScope.get(named("getAlarmUC")) }
	private val postAlarm: UseCase<AlarmBo, AlarmBo> by lazy { rootScope.get(named("postAlarmUC")) }
	
	/** @see AlarmLayerBridge.requestAlarm */
	override fun requestAlarm(scope: CoroutineScope, onResult: (Either<FailureBo, AlarmBo>) -> Unit) = getAlarm(scope, UseCase.None, onResult)
	
	/** @see AlarmLayerBridge.saveAlarm */
	override fun saveAlarm(scope: CoroutineScope, onResult: (Either<FailureBo, AlarmBo>) -> Unit, alarmBo: AlarmBo) = postAlarm(scope, alarmBo, onResult)
}
