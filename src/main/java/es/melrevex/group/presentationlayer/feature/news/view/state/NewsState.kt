/*
 * The two outcomes of loading a channel or home page: the mapped NewsVo or a FailureVo.
 */
package es.melrevex.group.presentationlayer.feature.news.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.NewsVo

/**
 * A channel or home page with its blocks, or the failure that kept it from loading.
 */
sealed class NewsState : BaseState() {

    /**
     * Built with the mapped page as newsBo; the news screen reads it as news.
     */
    class ShowNews(newsBo: NewsVo) : NewsState() {
        /**
         * ShowNews is not a data class, so it gets no generated equals, copy or toString.
         */
        val news: NewsVo = newsBo
    }

    data class ShowError(val failure: FailureVo) : NewsState()
}
