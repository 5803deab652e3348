/*
 * Closed set of actions a sections list row reports: open a LinkVo, show a log, or no action.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action

import es.melrevex.group.presentationlayer.domain.LinkVo
import es.braratra.component.recyclercomponent.ActionView

sealed class SectionsActionView:ActionView() {
    data class ItemContentActionSections(val item:LinkVo): SectionsActionView()
    object ShowLogActionMenu: SectionsActionView()
    object None: SectionsActionView()
}
