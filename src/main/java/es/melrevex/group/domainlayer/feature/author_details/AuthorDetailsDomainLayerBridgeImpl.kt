/*
 * Passes an author URL to a use case looked up by name in the Koin root scope, along with the
 * caller's coroutine scope and result callback, which receives either a FailureBo or an
 * AuthorDetailBo.
 */
package es.melrevex.group.domainlayer.feature.author_details

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AuthorDetailBo

import kotlinx.coroutines.CoroutineScope

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class AuthorDetailsDomainLayerBridgeImpl: AuthorDetailsDomainLayerBridge {
	
	private val rootScope: Scope = getKoin().rootScope
	/**
	 * With by lazy, the lookup runs once, on the first request.
	 */
	private val authorDetailsUC: UseCase<AuthorDetailBo, String> by lazy { rootScope.get(named("authorDetailsUC")) }
	
	/** @see AuthorDetailsDomainLayerBridge.requestAuthorDetails */
	override fun requestAuthorDetails(authorUrl: String, scope: CoroutineScope, onResult: (Either<FailureBo, AuthorDetailBo>) -> Unit) = authorDetailsUC(scope, authorUrl, onResult)
}
