/*
 * Use case that hands its Int id straight to PlaylistRepository.deleteMediaOnPlaylist and returns
 * that Either unchanged, with no checks of its own.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.repository.PlaylistRepository

/**
 * Removes the media with this id from the playlist.
 */
class DeleteMediaOnPlaylistUC(private val repository: PlaylistRepository) : UseCase<Unit, Int>() {
    override suspend fun run(params: Int): Either<FailureBo, Unit> = repository.deleteMediaOnPlaylist(params)
}
