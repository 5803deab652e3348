/*
 * Sealed: a when covers ShowGoalPlaylist and ShowError. The goal list is non-null, so there is no
 * null case; an empty list means no goals.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.GoalVo

/**
 * The goals of the selected competition and round, or a failure.
 */
sealed class GoalPlaylistState : BaseState() {

    data class ShowGoalPlaylist(val goalList: List<GoalVo>) : GoalPlaylistState()

    data class ShowError(val failure: FailureVo) : GoalPlaylistState()
}
