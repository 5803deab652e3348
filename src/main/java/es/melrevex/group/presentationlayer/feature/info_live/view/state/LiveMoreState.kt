/*
 * Abstract, so a when over it needs an else branch. ShowLive carries a whole list rather than a
 * single live, and as a data class two sends with equal lists compare equal.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.LiveVo

/**
 * The other live streams collected so far, or a failure. Not sealed: the live-more screen renders
 * only the failure and takes the streams from the shared live view model.
 */
abstract class LiveMoreState : BaseState() {

    /**
     * Each answer adds its live to the same list, which is sent again.
     */
    data class ShowLive(val live: List<LiveVo>) : LiveMoreState()

    data class ShowError(val failure: FailureVo) : LiveMoreState()
}
