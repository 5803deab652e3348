/*
 * Fetches the menu through the injected service with no arguments, so params are ignored, and
 * returns what the inherited requestApi yields.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.MenuDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class MenuDataSource : ApiRetrofitDataSource<MenuDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): MenuDto? {
        return service.getMenu().requestApi()
    }

}
