/*
 * Adapts four single-purpose data sources to PlaylistRepository, mapping PlaylistEntity to
 * PlaylistBo and back field by field. Every method returns Either.Right, so no path builds a Left,
 * and exceptions from the data sources are not caught here.
 */
package es.melrevex.group.domainlayer.repository

import es.melrevex.group.datalayer.database.PlaylistEntity
import es.melrevex.group.datalayer.datasource.DeleteMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.InsertMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.IsMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.PlaylistDataSource
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PlaylistBo

/**
 * Reads and writes the playlist through the Room data sources. The database calls block, so the
 * use cases run them off the main thread.
 */
class PlaylistRepositoryImpl(
    private val isMediaOnPlaylistDS: IsMediaOnPlaylistDataSource,
    private val insertMediaOnPlaylistDS: InsertMediaOnPlaylistDataSource,
    private val deleteMediaOnPlaylistDS: DeleteMediaOnPlaylistDataSource,
    private val playlistDS: PlaylistDataSource
) : PlaylistRepository {

    /**
     * The data source takes an empty parameter map, and the items keep the order it returns.
     */
    override fun getPlaylist(): Either<FailureBo, List<PlaylistBo>> =
        Either.Right(playlistDS.request(emptyMap()).map { it.toBo() })

    /**
     * The id is sent as a string under the data source's ID key; for example, id 42 becomes
     * mapOf(ID to "42").
     */
    override fun isMediaOnPlaylist(id: Int): Either<FailureBo, Boolean> =
        Either.Right(isMediaOnPlaylistDS.request(mapOf(IsMediaOnPlaylistDataSource.ID to id.toString())))

    override fun insertMediaOnPlaylist(media: PlaylistBo): Either<FailureBo, Unit> =
        Either.Right(insertMediaOnPlaylistDS.request(media.toEntity()))

    override fun deleteMediaOnPlaylist(id: Int): Either<FailureBo, Unit> =
        Either.Right(deleteMediaOnPlaylistDS.request(mapOf(DeleteMediaOnPlaylistDataSource.ID to id.toString())))

    /**
     * The arguments are positional, so the nine fields must keep one order in both PlaylistEntity
     * and PlaylistBo. Otherwise same-typed values swap without a compile error. toEntity relies on
     * the same order.
     */
    private fun PlaylistEntity.toBo() =
        PlaylistBo(id, title, subtitle, duration, type, urlWeb, urlApiWeb, urlFile, addedTime)

    private fun PlaylistBo.toEntity() =
        PlaylistEntity(id, title, subtitle, duration, type, urlWeb, urlApiWeb, urlFile, addedTime)
}
