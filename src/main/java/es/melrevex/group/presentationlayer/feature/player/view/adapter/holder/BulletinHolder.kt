/*
 * Binds a highlight row whose wrapped media is a BoletinVo: onBind unwraps the item, fills the
 * title, theme, thumbnail and duration, and wires two click listeners that report bulletin actions
 * to the callback. The view lookups are lazy, so each is resolved on its first bind and then
 * reused while the holder is recycled.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.BoletinVo
import es.melrevex.group.presentationlayer.domain.HighLightMediaVo
import es.melrevex.group.presentationlayer.feature.player.view.adapter.action.HighlightsActionView
import es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype.ItemHighlightViewType
import es.melrevex.group.presentationlayer.utils.formatDurationPodcast
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class BulletinHolder(view: View): BaseViewTypeHolder<ItemHighlightViewType, HighlightsActionView>(view) {

    private val titleLabel: TextView by lazy { view.titleLabel() }
    private val subtitleLabel: TextView by lazy { view.subtitleLabel() }
    private val contentImg: ImageView by lazy { view.contentImg() }
    private val durationLabel: TextView by lazy { view.durationLabel() }
    private val moreImg: ImageView by lazy { view.moreImg() }
    private val mediaImg: ImageView by lazy { view.mediaImg() }
    private val container = view

    /**
     * Both casts are safe casts: an item that is not a HighLightMediaVo, or whose media is not a
     * BoletinVo, reaches the inner let as null, and the row is left as it was.
     */
    override fun onBind(item: ItemHighlightViewType, callback: (HighlightsActionView) -> Unit) {
        (item as? HighLightMediaVo)?.media.let {
            (it as? BoletinVo)?.let { bulletinVo ->
                this.titleLabel.text = bulletinVo.title
                this.subtitleLabel.text = bulletinVo.theme?.name
                this.contentImg.loadWithGlide(bulletinVo.thumb?.firstOrNull()?.file, R.drawable.ic_place_holder_news)
                // A tap on the whole row opens the bulletin; a tap on the more icon asks to share
                // it.
                container.setOnClickListener { callback(HighlightsActionView.ItemBulletinClickAction(bulletinVo)) }
                this.moreImg.setOnClickListener { callback(HighlightsActionView.ItemBulletinShareClickAction(bulletinVo)) }
                // Duration comes from the first media entry only; null or empty media clears it.
                this.durationLabel.text = bulletinVo.media?.firstOrNull()?.duration?.formatDurationPodcast()
            }
        }

    }
}
