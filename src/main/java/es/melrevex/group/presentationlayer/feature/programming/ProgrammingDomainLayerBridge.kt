/*
 * A bridge that asks the domain layer for the schedule.
 */
package es.melrevex.group.presentationlayer.feature.programming

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ProgramingBo
import kotlinx.coroutines.CoroutineScope

/**
 * The week's programme schedule.
 */
interface ProgrammingDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * The work runs in scope, and onResult receives an Either holding a FailureBo or the
     * ProgramingBo.
     */
    fun requestProgramming(scope: CoroutineScope, onResult: (result: Either<FailureBo, ProgramingBo>) -> Unit)
}
