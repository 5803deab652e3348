/*
 * Forwards a diocese-details request to a use case that Koin resolves by the name
 * dioceseDetailsUC, passing on the caller's scope, URL and callback.
 */
package es.melrevex.group.domainlayer.feature.diocese_details

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DioceseDetailsBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class DioceseDetailsDomainLayerBridgeImpl : DioceseDetailsDomainLayerBridge {

    /**
     * Koin's inject is lazy, so the lookup happens on the first request, and a missing definition
     * fails then rather than at construction.
     */
    private val dioceseDetails: UseCase<DioceseDetailsBo, String> by inject(named("dioceseDetailsUC"))

    override fun requestDioceseDetails(
        dioceseUrl: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, DioceseDetailsBo>) -> Unit
    ) {
        dioceseDetails(scope, dioceseUrl, onResult)
    }
}
