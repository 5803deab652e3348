/*
 * Defines the closed set of events a news list holder can pass to its callback of type
 * (NewsActionView) -> Unit. Each case carries the value object the receiver needs, nullable where
 * the bound row may lack it, so a `when` over the sealed type can be exhaustive.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.action

import es.melrevex.group.presentationlayer.domain.ArtistVo
import es.melrevex.group.presentationlayer.domain.DetailNewsFooterVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.braratra.component.recyclercomponent.ActionView

sealed class NewsActionView : ActionView(){
    data class ItemContentClickAction(val itemVo: ItemVo?): NewsActionView()
    data class ItemFooterContentClickAction(val itemVo: DetailNewsFooterVo?): NewsActionView()
    data class ItemArtistClickAction(val artist: ArtistVo): NewsActionView()
    data class ItemProgramClickAction(val itemVo: ItemVo?): NewsActionView()
    data class ItemGoalClickAction(val goal: GoalVo): NewsActionView()
    data class ItemPodcastAction(val mediax: MediaXVo?): NewsActionView()
    data class ItemVideoAction(val mediax: MediaXVo?): NewsActionView()
    /**
     * ShowLogActionNews and None are singletons that carry no data, so they are compared by
     * identity.
     */
    object ShowLogActionNews: NewsActionView()
    object None: NewsActionView()

}
