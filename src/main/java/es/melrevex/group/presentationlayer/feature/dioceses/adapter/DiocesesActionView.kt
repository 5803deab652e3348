/*
 * Sealed set of actions the dioceses lists emit; a click carries the chosen diocese.
 */
package es.melrevex.group.presentationlayer.feature.dioceses.adapter

import es.melrevex.group.presentationlayer.domain.DiocesesItemsVo

sealed class DiocesesActionView {
    data class DiocesesClickAction(val dioceses: DiocesesItemsVo) : DiocesesActionView()
}
