/*
 * Delivers a loaded tabbed channel page, or a failure, to its view.
 */
package es.melrevex.group.presentationlayer.feature.tabs_content.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.NewsVo

/**
 * A tabbed channel page, or the failure that kept it from loading.
 */
sealed class TabsContentState : BaseState() {

    /**
     * The whole page arrives as one NewsVo.
     */
    data class ShowContent(val content: NewsVo) : TabsContentState()

    data class ShowError(val failure: FailureVo) : TabsContentState()
}
