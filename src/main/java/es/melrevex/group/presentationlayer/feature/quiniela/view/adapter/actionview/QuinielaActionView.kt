/*
 * Defines the actions a quiniela row can send: a click carrying its line, or None for no action.
 */
package es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.actionview

import es.melrevex.group.presentationlayer.domain.QuinielaLineVo
import es.braratra.component.recyclercomponent.ActionView

sealed class QuinielaActionView : ActionView() {
  data class ItemClickAction(val itemVo: QuinielaLineVo) : QuinielaActionView()
  object None : QuinielaActionView()
}
