/*
 * Adapts a callback that takes a plain playlist list into a function over Either results, so it
 * can be passed wherever an Either consumer is expected.
 */
package es.melrevex.group.domainlayer.feature.playlist

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PlaylistBo

internal class RequestPlaylistEitherHandler(
    private val onResult: (List<PlaylistBo>) -> Unit
) : (Either<FailureBo, List<PlaylistBo>>) -> Unit {

    override fun invoke(it: Either<FailureBo, List<PlaylistBo>>) {
        // A Left failure throws IllegalStateException and never reaches onResult; only a Right
        // list is forwarded.
        it.either(
            fnL = { throw IllegalStateException("This can not happens") },
            fnR = { result ->
                onResult(result)
            }
        )
    }
}
