/*
 * Fetches diocese details from a URL given under its own DIOCESE_URL key rather than the shared
 * URL key, via the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.DioceseDetailsDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

const val DIOCESE_URL = "diocese_url"
class DioceseDetailsDataSource : ApiRetrofitDataSource<DioceseDetailsDto>() {
 private val service by inject<RockFMService>()
 override fun request(params: Map<String, String>): DioceseDetailsDto? {
  // A missing key yields an empty string.
  val url = params[DIOCESE_URL] ?: ""
  return requestApi(service.getDioceseDetails(url))
 }
}
