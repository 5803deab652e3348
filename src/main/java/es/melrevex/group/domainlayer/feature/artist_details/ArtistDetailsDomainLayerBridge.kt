/*
 * Declares how the presentation side asks the domain layer for one artist's details by url.
 */
package es.melrevex.group.domainlayer.feature.artist_details

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ArtistDetailsBo
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an artist page.
 */
interface ArtistDetailsDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * The result is delivered to onResult as a failure or an ArtistDetailsBo, and nothing is
     * returned.
     */
    fun requestArtistDetails(url: String, scope: CoroutineScope, onResult: (Either<FailureBo, ArtistDetailsBo>) -> Unit)
}
