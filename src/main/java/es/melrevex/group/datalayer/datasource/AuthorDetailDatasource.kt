/*
 * Fetches author details from RockFMService for the "author_url" parameter, executing the call
 * synchronously through requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.AuthorDetailDto
import es.melrevex.group.datalayer.service.RockFMService

import org.koin.core.KoinComponent

internal class AuthorDetailDatasource : ApiRetrofitDataSource<AuthorDetailDto>(), KoinComponent {
    private val rootScope = getKoin().rootScope
    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): AuthorDetailDto? {
        // A missing "author_url" is passed on as an empty string instead of being rejected.
        return requestApi(service.getAuthorDetails(params["author_url"].orEmpty()))
    }

}
