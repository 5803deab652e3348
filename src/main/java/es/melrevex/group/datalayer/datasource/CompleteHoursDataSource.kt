/*
 * Fetches complete-hours data from a caller-supplied URL through the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.CompleteHoursDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

class CompleteHoursDataSource : ApiRetrofitDataSource<CompleteHoursDto>() {
 private val service by inject<RockFMService>()
 override fun request(params: Map<String, String>): CompleteHoursDto? {
  // Unlike the other sources here, a missing URL key throws IllegalStateException before any
  // service call is built.
  val url = params[URL] ?: throw IllegalStateException("")
  return requestApi(service.getCompleteHours(url))
 }
}
