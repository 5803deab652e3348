/*
 * Fetches program details for a URL by forwarding the request to a single named use case. Unlike
 * the other bridges, it has no player-repository side.
 */
package es.melrevex.group.domainlayer.feature.program_details

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class ProgramDetailsDomainLayerBridgeImpl : ProgramDetailsDomainLayerBridge, KoinComponent {
    /**
     * Koin resolves this lazily under the qualifier programDetailsApiUc; the lowercase c must
     * match the declared name.
     */
    private val programDetails: UseCase<ProgramDetailsBo, String> by inject(
        named("programDetailsApiUc")
    )

    override fun requestProgramDetails(
        url: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, ProgramDetailsBo>) -> Unit
    ) {
        // Scope and callback go through untouched to the use case.
        programDetails.invoke(scope, url, onResult)
    }
}
