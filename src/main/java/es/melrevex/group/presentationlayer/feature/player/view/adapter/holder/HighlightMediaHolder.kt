/*
 * Binds a highlight row whose wrapped media is an AssetHlVAVo, the counterpart of the bulletin
 * holder. onBind fills the text and thumbnail and wires the open and share clicks. It then picks
 * the duration source and type icon from the asset's assetType string. Unlike the bulletin
 * actions, these actions carry the original list item rather than the unwrapped asset.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.AssetHlVAVo
import es.melrevex.group.presentationlayer.domain.HighLightMediaVo
import es.melrevex.group.presentationlayer.feature.player.view.adapter.action.HighlightsActionView
import es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype.ItemHighlightViewType
import es.melrevex.group.presentationlayer.utils.formatDurationPodcast
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class HighlightMediaHolder(view: View): BaseViewTypeHolder<ItemHighlightViewType, HighlightsActionView>(view) {

    private val titleLabel: TextView by lazy { view.titleLabel() }
    private val subtitleLabel: TextView by lazy { view.subtitleLabel() }
    private val contentImg: ImageView by lazy { view.contentImg() }
    private val durationLabel: TextView by lazy { view.durationLabel() }
    private val moreImg: ImageView by lazy { view.moreImg() }
    private val mediaImg: ImageView by lazy { view.mediaImg() }
    private val container = view

    override fun onBind(item: ItemHighlightViewType, callback: (HighlightsActionView) -> Unit) {

        (item as? HighLightMediaVo)?.media.let {
            (it as? AssetHlVAVo)?.let { asset ->
                this.titleLabel.text = asset.title
                this.subtitleLabel.text = asset.theme?.name
                // Only the first thumb is shown; its file is null when thumbs is null or empty.
                this.contentImg.loadWithGlide(asset.thumbs?.firstOrNull()?.file, R.drawable.ic_place_holder_news)
                this.moreImg.setOnClickListener { callback(HighlightsActionView.ItemContentShareClickAction(item)) }
                container.setOnClickListener { callback(HighlightsActionView.ItemContentClickAction(item)) }

                // assetType is matched as an exact, case-sensitive string; any other value, or an
                // empty list, leaves the duration and media icon empty.
                this.durationLabel.text = null
                this.mediaImg.setImageDrawable(null)
                when(asset.assetType){
                    "video" ->{
                        // The isNotEmpty check guards the [0] index, and the == true comparison
                        // turns a null list into false.
                        if (asset.videos?.isNotEmpty() == true){
                            this.durationLabel.text = asset.videos[0].duration?.formatDurationPodcast()
                            // Passing a null theme loads the drawable as defined in resources,
                            // without resolving any theme attributes.
                            val ic = ResourcesCompat.getDrawable(mediaImg.context.resources, R.drawable.ic_highlight_video, null)
                            this.mediaImg.setImageDrawable(ic)
                        }
                    }
                    "audio" ->{
                        if (asset.audios?.isNotEmpty() == true){
                            this.durationLabel.text = asset.audios[0].duration?.formatDurationPodcast()
                            val ic = ResourcesCompat.getDrawable(mediaImg.context.resources, R.drawable.ic_highlight_audio, null)
                            this.mediaImg.setImageDrawable(ic)
                        }
                    }
                    "podcast" ->{
                        // Podcasts read the same audios list as audio and differ only in the icon
                        // shown.
                        if (asset.audios?.isNotEmpty() == true){
                            this.durationLabel.text = asset.audios[0].duration?.formatDurationPodcast()
                            val ic = ResourcesCompat.getDrawable(mediaImg.context.resources, R.drawable.ic_highlight_podcast, null)
                            this.mediaImg.setImageDrawable(ic)
                        }
                    }
                }

            }
        }

    }
}
