/*
 * Sealed, so a when over ShowArtistDetails and ShowError is exhaustive without an else branch.
 */
package es.melrevex.group.presentationlayer.feature.artists_details.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.ArtistDetailsVo

/**
 * An artist page, or the failure that kept it from loading.
 */
sealed class ArtistDetailsState : BaseState() {

    /**
     * Carries the whole mapped artist page; as a data class it compares field by field.
     */
    data class ShowArtistDetails(val artistDetails: ArtistDetailsVo) : ArtistDetailsState()

    data class ShowError(val failure: FailureVo) : ArtistDetailsState()
}
