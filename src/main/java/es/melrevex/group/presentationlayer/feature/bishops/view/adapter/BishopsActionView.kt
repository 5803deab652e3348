/*
 * Actions that the bishop lists report to their owner; the one case carries the clicked item.
 */
package es.melrevex.group.presentationlayer.feature.bishops.view.adapter

import es.melrevex.group.presentationlayer.domain.BishopItemVo

sealed class BishopsActionView {
    data class BishopClickAction(val bishop: BishopItemVo) : BishopsActionView()
}
