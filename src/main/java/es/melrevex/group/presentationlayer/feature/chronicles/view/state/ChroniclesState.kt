/*
 * Screen states for the chronicles feature, each a BaseState: one carries the items to display,
 * the other the failure to report.
 */
package es.melrevex.group.presentationlayer.feature.chronicles.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.ItemVo

sealed class ChroniclesState : BaseState() {

    data class ShowChronicles(val chronicles: List<ItemVo>) : ChroniclesState()

    data class ShowError(val failure: FailureVo) : ChroniclesState()
}
