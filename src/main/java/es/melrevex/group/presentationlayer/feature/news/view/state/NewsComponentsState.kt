/*
 * The two outcomes of loading a list-news page: the ComponentVo blocks or a FailureVo.
 */
package es.melrevex.group.presentationlayer.feature.news.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.ComponentVo

/**
 * A "list-news" page turned into blocks, or the failure that kept it from loading.
 */
sealed class NewsComponentsState : BaseState() {

    /**
     * Built with the blocks as data; the component list screen reads them as news.
     */
    class ShowComponents(data: List<ComponentVo>) : NewsComponentsState() {
        /**
         * ShowComponents is not a data class, so it gets no generated equals, copy or toString.
         */
        val news: List<ComponentVo> = data
    }

    /**
     * A data class, so two errors with equal failures compare equal.
     */
    data class ShowError(val failure: FailureVo) : NewsComponentsState()
}
