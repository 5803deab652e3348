/*
 * Declares how a caller asks for one diocese's details by URL and gets back either a FailureBo or
 * a DioceseDetailsBo.
 */
package es.melrevex.group.domainlayer.feature.diocese_details

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.DioceseDetailsBo
import kotlinx.coroutines.CoroutineScope

interface DioceseDetailsDomainLayerBridge : BaseDomainLayerBridge {

    /**
     * onResult defaults to a no-op, so a caller that leaves it out discards the outcome.
     */
    fun requestDioceseDetails(
        dioceseUrl: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, DioceseDetailsBo>) -> Unit = {}
    )
}
