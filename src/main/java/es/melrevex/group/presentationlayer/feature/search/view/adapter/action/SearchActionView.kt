/*
 * Defines the closed set of actions a search row can send to the adapter callback. Data classes
 * carry the payload an action needs: a search item, a goal, a media entry, author details or a
 * pre-header. Payload-free actions are singleton objects. Because the class is sealed, a when over
 * it can be exhaustive without an else branch.
 */
package es.melrevex.group.presentationlayer.feature.search.view.adapter.action

import es.melrevex.group.presentationlayer.domain.AuthorDetailsVo
import es.melrevex.group.presentationlayer.domain.DetailHeaderBtnVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.braratra.component.recyclercomponent.ActionView

sealed class SearchActionView : ActionView() {
    data class ItemContentAction(val item: SearchItemVo): SearchActionView()
    data class ItemRelatedVideo(val item: SearchItemVo): SearchActionView()
    data class ItemRelatedPodcast(val item: SearchItemVo): SearchActionView()
    data class ItemGoalAction(val item: GoalVo): SearchActionView()
    data class ItemMediaAudioAction(val media: MediaXVo): SearchActionView()
    data class ItemMediaVideoAction(val media: MediaXVo): SearchActionView()
    data class ItemAuthorAction(val authorDetailsVo: AuthorDetailsVo): SearchActionView()
    /**
     * Carries a title string alongside the header button data.
     */
    data class ItemPreHeaderAction(val preHeaderTitle: String, val preHeader: DetailHeaderBtnVo): SearchActionView()
    /**
     * These objects are single instances, so comparisons match by identity and no payload is
     * carried.
     */
    object ItemNextMediaAction : SearchActionView()
    object ItemPreviousMediaAction : SearchActionView()
    object None : SearchActionView()
}
