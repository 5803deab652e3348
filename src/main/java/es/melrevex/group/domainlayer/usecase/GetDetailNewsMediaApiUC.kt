/*
 * Fetches a news media asset from two strings packed in a Pair, unpacking them in order and
 * passing both to the repository.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetDetailNewsMediaApiUC: UseCase<NewsAssetBo, Pair<String,String>>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    /**
     * Pair order matters: first becomes the repository's first argument and second its second, so
     * swapped values reach the repository swapped.
     */
    override suspend fun run(params: Pair<String,String>) = repository.getDetailNewsMedia(params.first, params.second)

}
