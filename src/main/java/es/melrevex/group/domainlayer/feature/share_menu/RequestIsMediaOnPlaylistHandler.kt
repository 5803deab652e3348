/*
 * Splits a membership lookup result: a failure goes to the handler that throws, and a Boolean goes
 * on to the caller's callback.
 */
package es.melrevex.group.domainlayer.feature.share_menu

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo

internal class RequestIsMediaOnPlaylistHandler(private val onResult: (Boolean) -> Unit): (Either<FailureBo, Boolean>) -> Unit {
    override fun invoke(it: Either<FailureBo, Boolean>) {
        it.either(RequestIsMediaOnPlaylistFailureHandler, RequestIsMediaOnPlaylistResultHandler(onResult))
    }
}
