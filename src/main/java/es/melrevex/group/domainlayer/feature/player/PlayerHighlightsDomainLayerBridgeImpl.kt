/*
 * Fetches the player's featured items and bulletin by running two Koin-injected use cases that are
 * told apart by name qualifiers. Each request starts its use case in the caller's scope with no
 * parameters and hands the resulting `Either` of failure or data straight to the caller's
 * callback.
 */
package es.melrevex.group.domainlayer.feature.player

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BoletinBo
import es.melrevex.group.domainlayer.domain.FeaturedBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class PlayerHighlightsDomainLayerBridgeImpl : PlayerHighlightsDomainLayerBridge {

    /**
     * The qualifier strings must match the names used when these use cases were registered with
     * Koin.
     */
    private val bulletinUC: UseCase<BoletinBo, UseCase.None> by inject(named("bulletinUC"))
    private val featuredsUC: UseCase<List<FeaturedBo>, UseCase.None> by inject(named("featuredUC"))

    override fun requestHighlights(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<FeaturedBo>>) -> Unit
    ) {
        // The result is passed on unchanged, failures included.
        featuredsUC.invoke(scope, UseCase.None) { either ->
            onResult(either)
        }
    }

    override fun requestBulletin(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, BoletinBo?>) -> Unit
    ) {
        // The callback accepts a nullable bulletin, so a success may carry no value.
        bulletinUC.invoke(scope, UseCase.None) { either ->
            onResult(either)
        }
    }
}
