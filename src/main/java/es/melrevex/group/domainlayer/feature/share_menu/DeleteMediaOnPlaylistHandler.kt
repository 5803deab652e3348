/*
 * Splits a delete result into its failure and success handlers, which share one callback, so the
 * caller learns only that the call finished, not whether it worked.
 */
package es.melrevex.group.domainlayer.feature.share_menu

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo

internal class DeleteMediaOnPlaylistHandler(private val onResult: () -> Unit): (Either<FailureBo, Unit>) -> Unit {
    override fun invoke(it: Either<FailureBo, Unit>) {
        it.either(DeleteMediaOnPlaylistFailureHandler(onResult), DeleteMediaOnPlaylistSuccessHandler(onResult))
    }
}
