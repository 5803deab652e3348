/*
 * Use case that forwards the Int id to PlaylistRepository.isMediaOnPlaylist. Right(true) means
 * present, Right(false) means absent, and a Left carries the failure.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.repository.PlaylistRepository

/**
 * Whether the media with this id is on the playlist.
 */
class IsMediaOnPlaylistUC(private val repository: PlaylistRepository) : UseCase<Boolean, Int>() {
    override suspend fun run(params: Int): Either<FailureBo, Boolean> = repository.isMediaOnPlaylist(params)
}
