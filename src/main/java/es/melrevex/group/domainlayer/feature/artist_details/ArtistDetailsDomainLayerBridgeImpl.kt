/*
 * Forwards an artist details request to a use case resolved by name from the Koin root scope,
 * passing the URL as its parameter along with the caller's scope and callback.
 */
package es.melrevex.group.domainlayer.feature.artist_details

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ArtistDetailsBo

import kotlinx.coroutines.CoroutineScope

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ArtistDetailsDomainLayerBridgeImpl: ArtistDetailsDomainLayerBridge {
	
	private val rootScope: Scope = getKoin().rootScope
	/**
	 * Looked up only on first request, so a missing binding surfaces then rather than at
	 * construction.
	 */
	private val artistDetails: UseCase<ArtistDetailsBo, String> by lazy { rootScope.get(named("artistDetailsApiUC")) }
	
	/** @see ArtistDetailsDomainLayerBridge.requestArtistDetails */
	override fun requestArtistDetails(url: String, scope: CoroutineScope, onResult: (Either<FailureBo, ArtistDetailsBo>) -> Unit) = artistDetails(scope, url, onResult)
}
