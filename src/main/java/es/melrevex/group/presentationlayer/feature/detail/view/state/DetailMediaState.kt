/*
 * Render states for a detail media screen: either the NewsAssetVo to show, or an error carrying an
 * optional FailureVo.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.NewsAssetVo

sealed class DetailMediaState : BaseState() {
    data class ShowDetailMedia(val media : NewsAssetVo) : DetailMediaState()
    data class ShowError(val failure : FailureVo?) : DetailMediaState()
}
