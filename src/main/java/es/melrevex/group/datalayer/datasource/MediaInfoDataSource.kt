/*
 * Looks up media info by title and author taken from params, calling the injected service and the
 * inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.MediaInfoDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * These are public keys that callers use to fill the params map.
 */
const val AUTHOR = "author"
const val TITLE = "title"

class MediaInfoDataSource : ApiRetrofitDataSource<MediaInfoDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): MediaInfoDto? {
        val title = params[TITLE] ?: ""
        val author = params[AUTHOR] ?: ""
        // Title goes first, author second.
        return service.getMediaInfo(title, author).requestApi()
    }

}
