/*
 * Being abstract, a when over DetailState needs an else branch, and cases can be added without
 * breaking existing whens; both article screens use this one type for ShowError.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.state

import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.DetailNewsParagraphsVo

/**
 * States of an article: its paragraphs (detail screen), its footer blocks (footer tabs) or a failure.
 * Not sealed: each of the two screens renders only its own kind and the failure.
 */
abstract class DetailState : BaseState() {

    /**
     * Sent again each time a media paragraph of the same article has been filled in.
     */
    data class ShowDetail(val detail: DetailNewsParagraphsVo) : DetailState()

    /**
     * Footer blocks stay as domain DetailNewsFooterBO objects, not presentation types, and the
     * list is nullable.
     */
    data class ShowFooterDetail(val defailFooterNews: List<DetailNewsFooterBO>?) : DetailState()

    data class ShowError(val failure: FailureVo) : DetailState()
}
