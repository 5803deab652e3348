/*
 * Declares the request for the more-programs page at a given url; the MoreProgramsBo or a failure
 * comes back through onResult.
 */
package es.melrevex.group.domainlayer.feature.more_programs

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.MoreProgramsBo
import kotlinx.coroutines.CoroutineScope

/**
 * More programs page.
 */
interface MoreProgramsDomainLayerBridge : BaseDomainLayerBridge {
    fun requestMorePrograms(scope: CoroutineScope, url: String, onResult: (Either<FailureBo, MoreProgramsBo>) -> Unit)
}
