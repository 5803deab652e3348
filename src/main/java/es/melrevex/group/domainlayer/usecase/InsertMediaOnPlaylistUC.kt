/*
 * Use case that passes a whole PlaylistBo to PlaylistRepository.insertMediaOnPlaylist and returns
 * its Either unchanged. It makes no duplicate check itself, so duplicate handling depends on the
 * repository.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.PlaylistBo
import es.melrevex.group.domainlayer.repository.PlaylistRepository

/**
 * Adds the media to the playlist.
 */
class InsertMediaOnPlaylistUC(private val repository: PlaylistRepository) : UseCase<Unit, PlaylistBo>() {
    override suspend fun run(params: PlaylistBo): Either<FailureBo, Unit> = repository.insertMediaOnPlaylist(params)
}
