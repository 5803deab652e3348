/*
 * Binds a `LiveItemVo` into an audio row. It sets the button's label from the autoplay flag and
 * the current stream URL, fills in the title and subtitle, loads the image and routes button taps
 * by the row's position. The views are found lazily, once per holder, and are reused each time the
 * holder is recycled.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.action.LiveMoreActionView
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.viewtype.ItemLiveMoreViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class LiveMoreAudioViewHolder(
    val view: View,
    private val isAutoPlayEnabledAudio: Boolean,
    private val currentUrl: String
) : BaseViewTypeHolder<ItemLiveMoreViewType, LiveMoreActionView>(view) {

    /**
     * `lazy` runs `findViewById` only on first access and keeps the result for the holder's
     * lifetime.
     */
    private val audioTitle: TextView by lazy { view.findViewById(R.id.item_live_now__label__title) }
    private val audioSubtitle: TextView by lazy { view.findViewById(R.id.item_live_now__label__subtitle) }

    private val audioImg: ImageView by lazy { view.findViewById(R.id.item_live_now__img__live) }
    private val audioBtn: Button by lazy { view.findViewById(R.id.item_live_now__btn__listen) }

    override fun onBind(
        item: ItemLiveMoreViewType,
        callback: (LiveMoreActionView) -> Unit
    ) {
        // A row that is not a `LiveItemVo` skips the whole block, so it keeps the texts, image and
        // listener of whatever it showed before.
        item.let { liveItemVo ->

            (liveItemVo as? LiveItemVo)?.apply {
                /**
                 *
                 * Cuando el autoplay es true y la url coincide, cambio el texto a ESCUCHANDO. Cambio el tamaño de padding a 16
                 */
                setBtnText(this)

                // texto label cuando son "Directo 1" y "Directo 2" es el texto de reemplazo

                audioTitle.text = if (this.title == "Directo 1" || this.title == "Directo 2") audioTitle.context.getString(R.string.player_live_label_replace) else this.title

                // This branch decides the final title and overwrites the value set just above. The
                // rows "Directo 1" and "Directo 2" show the replacement string in both the title
                // and the subtitle.
                if(this.title == "Directo 1" || this.title == "Directo 2"){
                    audioTitle.text = audioTitle.context.getString(R.string.player_live_label_replace)
                    audioSubtitle.text = audioTitle.context.getString(R.string.player_live_label_replace)
                }else{
                    audioTitle.text = this.title
                    // For the type "station-streaming", the subtitle is `station_text` formatted
                    // with the title. Any other type shows the description.
                    audioSubtitle.text = if(this.type == "station-streaming" ) audioTitle.context.getString(R.string.station_text, this.title) else this.description
                }

                // Passes `image`, or `imageApp` when `image` is null, together with the player
                // placeholder drawable.
                audioImg.loadWithGlide(this.image ?: this.imageApp, R.drawable.ic_place_holder_player)

                audioBtn.setOnClickListener {
                    // `adapterPosition` is read when the tap happens, not at bind time, so a row
                    // that the diff moves to the top sends the default action. `NO_POSITION` (-1)
                    // falls into the else branch.
                    when (adapterPosition) {
                        0 -> callback.invoke(
                            LiveMoreActionView.ItemAudioDefaultClickAction(
                                this
                            )
                        )

                        else -> callback.invoke(LiveMoreActionView.ItemAudioClickAction(this))
                    }
                }
            }
        }
    }

    /**
     * The listening state needs both conditions. For example, autoplay true with `currentUrl` "x"
     * and `urlStreaming` "x" shows listening, while autoplay false shows listen whatever the URLs
     * are.
     */
    private fun setBtnText(live: LiveItemVo) {
        if (isAutoPlayEnabledAudio) {
            when (currentUrl) {
                live.urlStreaming -> {
                    setCurrentStreamingBtnText()
                }

                else -> {
                    setOtherStreamingBtnText()
                }
            }
        } else {
            setOtherStreamingBtnText()
        }
    }

    private fun setCurrentStreamingBtnText() {
        audioBtn.setText(R.string.label_autoplay_listening)
        val drawablesNull = null
        // Clears all four compound drawables so that the play icon set by
        // `setOtherStreamingBtnText` does not stay next to the listening label.
        audioBtn.setCompoundDrawablesWithIntrinsicBounds(
            drawablesNull, drawablesNull,
            drawablesNull, drawablesNull
        )

        val entitiesSize =
            view.context?.resources?.getDimension(R.dimen.sixteen)?.toInt()

        // Sets the horizontal padding to the `sixteen` dimension and the vertical padding to 0.
        // Nothing is set when the resource chain yields null.
        entitiesSize?.let { it -> audioBtn.setPadding(it, 0, it, 0) }
    }

    private fun setOtherStreamingBtnText() {
        // A recycled holder may still show the listening label of the playing row.
        audioBtn.setText(R.string.listen)
        val drawable = ContextCompat.getDrawable(view.context, R.drawable.ic_play)
        // When `getDrawable` returns null, the button's current drawables are left as they are.
        drawable?.let { sd ->
            audioBtn.setCompoundDrawablesWithIntrinsicBounds(sd, null, null, null)
        }
    }
}
