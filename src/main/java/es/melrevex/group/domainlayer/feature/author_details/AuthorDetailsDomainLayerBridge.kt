/*
 * Declares the request for one author's detail page, addressed by its url.
 */
package es.melrevex.group.domainlayer.feature.author_details

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.AuthorDetailBo
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an author page.
 */
interface AuthorDetailsDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * onResult receives either a failure or an AuthorDetailBo, and the call itself returns Unit.
     */
    fun requestAuthorDetails(authorUrl: String, scope: CoroutineScope, onResult: (Either<FailureBo, AuthorDetailBo>) -> Unit)
}
