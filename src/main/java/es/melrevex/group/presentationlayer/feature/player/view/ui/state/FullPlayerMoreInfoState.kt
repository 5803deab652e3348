/*
 * The two outcomes of loading extended information about the playing media: the details or a
 * failure.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.DetailNewsVo

/**
 * Extended information of the media that is playing, or a failure.
 */
sealed class FullPlayerMoreInfoState : BaseState() {

    /**
     * Null details leave the sheet as it is.
     */
    data class ShowDetails(val details: DetailNewsVo?) : FullPlayerMoreInfoState()

    /**
     * A data class, so two errors with equal failures compare equal.
     */
    data class ShowError(val failure: FailureVo) : FullPlayerMoreInfoState()
}
