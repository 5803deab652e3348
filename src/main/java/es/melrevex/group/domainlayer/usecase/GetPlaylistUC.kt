/*
 * Use case with no input, hence UseCase.None. It returns the Either from
 * PlaylistRepository.getPlaylist() as it comes, with no filtering or sorting.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.PlaylistBo
import es.melrevex.group.domainlayer.repository.PlaylistRepository

/**
 * The whole playlist, in the order the database returns it.
 */
class GetPlaylistUC(private val repository: PlaylistRepository) : UseCase<List<PlaylistBo>, UseCase.None>() {
    override suspend fun run(params: None): Either<FailureBo, List<PlaylistBo>> = repository.getPlaylist()
}
