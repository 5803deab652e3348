/*
 * Fetches one news media asset by id, handing the service call to the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.NewsAssetDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

const val MEDIA_ID = "media_id"
const val MEDIA_TYPE = "media_type"
class DetailNewsMediaDataSource : ApiRetrofitDataSource<NewsAssetDto>() {
 private val service by inject<RockFMService>()
 override fun request(params: Map<String, String>): NewsAssetDto? {
  // Only MEDIA_ID is read, and a missing id becomes an empty string.
  val mediaId = params[MEDIA_ID] ?: ""
  return requestApi(service.getNewsAsset(mediaId))
 }
}
