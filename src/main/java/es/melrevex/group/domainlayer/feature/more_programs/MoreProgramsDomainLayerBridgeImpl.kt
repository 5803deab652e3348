/*
 * Routes requests for additional programs at a given URL to the Koin use case qualified
 * "moreProgramsApiUC", which runs in the caller's scope and reports an Either back through
 * onResult.
 */
package es.melrevex.group.domainlayer.feature.more_programs

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MoreProgramsBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class MoreProgramsDomainLayerBridgeImpl : MoreProgramsDomainLayerBridge {

    /**
     * The lookup happens lazily, on the first requestMorePrograms call.
     */
    private val morePrograms by inject<UseCase<MoreProgramsBo, String>>(named("moreProgramsApiUC"))

    override fun requestMorePrograms(
        scope: CoroutineScope,
        url: String,
        onResult: (Either<FailureBo, MoreProgramsBo>) -> Unit
    ) {
        morePrograms(scope, url, onResult)
    }


}
