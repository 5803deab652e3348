/*
 * Contract over playlist entries keyed by an Int id: list them all, test one id, insert a
 * PlaylistBo, or delete by id. Each result is wrapped in an Either with FailureBo.
 */
package es.melrevex.group.domainlayer.repository

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PlaylistBo

/**
 * The user's playlist, kept in the local database.
 */
interface PlaylistRepository {
    fun getPlaylist(): Either<FailureBo, List<PlaylistBo>>
    fun isMediaOnPlaylist(id: Int): Either<FailureBo, Boolean>
    fun insertMediaOnPlaylist(media: PlaylistBo): Either<FailureBo, Unit>
    fun deleteMediaOnPlaylist(id: Int): Either<FailureBo, Unit>
}
