/*
 * Declares the request for a program's detail page at a url, with a ProgramDetailsBo or a failure
 * passed to onResult.
 */
package es.melrevex.group.domainlayer.feature.program_details

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import kotlinx.coroutines.CoroutineScope

/**
 * Program details page.
 */
interface ProgramDetailsDomainLayerBridge : BaseDomainLayerBridge {
    fun requestProgramDetails(url: String, scope: CoroutineScope, onResult: (Either<FailureBo, ProgramDetailsBo>) -> Unit)
}
