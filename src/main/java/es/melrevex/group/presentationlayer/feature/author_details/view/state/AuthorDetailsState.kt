/*
 * Sealed pair of outcomes, so a when needs only the page case and the failure case to be
 * exhaustive.
 */
package es.melrevex.group.presentationlayer.feature.author_details.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.AuthorDetailsVo

/**
 * An author page, or the failure that kept it from loading. The lower-case names are the ones the
 * author screen and its view model use.
 */
sealed class AuthorDetailsState : BaseState() {

    /**
     * Carries the whole mapped author page; data class equality compares it field by field.
     */
    data class showAuthorDetails(val authorDetailsVo: AuthorDetailsVo) : AuthorDetailsState()

    data class showError(val failureVo: FailureVo) : AuthorDetailsState()
}
