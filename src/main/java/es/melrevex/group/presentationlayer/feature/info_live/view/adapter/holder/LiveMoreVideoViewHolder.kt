/*
 * Binds one row of the live list: the item is cast to LiveItemVo, its title, description and image
 * go into the row's views, and the row's button reports an ItemVideoClickAction carrying that item
 * through the callback. A second label is shown or hidden depending on the item's slugId. Items of
 * any other type are skipped entirely.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.action.LiveMoreActionView
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.viewtype.ItemLiveMoreViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class LiveMoreVideoViewHolder(view: View, private val autoPlayEnabled: Boolean) :
    BaseViewTypeHolder<ItemLiveMoreViewType, LiveMoreActionView>(view) {

    /**
     * Each view is looked up on first access and then cached for the life of the holder, so
     * rebinding a recycled holder reuses the same references.
     */
    private val videoDescription by lazy { view.findViewById<TextView>(R.id.item_player__video__description) }
    private val videoImg by lazy { view.findViewById<ImageView>(R.id.item_player__video__img) }
    private val videoBtn by lazy { view.findViewById<Button>(R.id.item_player__video_btn) }
    private val videoLabel by lazy { view.findViewById<TextView>(R.id.item_player__video_label) }
    private val videoLabelTrece by lazy { view.findViewById<TextView>(R.id.item_player__video_label_trece) }
    private val container = view

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBind(item: ItemLiveMoreViewType, callback: (LiveMoreActionView) -> Unit) {
        // Any item that is not a LiveItemVo becomes null and the whole bind is skipped, so a
        // recycled row keeps whatever the previous bind put in its views.
        val video = item as? LiveItemVo
        video?.let { vo ->

            if (vo.title == "Directo 1" || vo.title == "Directo 2") {
                videoLabel.text = videoDescription.context.getString(R.string.player_live_label_replace)
                videoDescription.text = vo.description
            } else {
                videoLabel.text = vo.title
                videoDescription.text = vo.description
            }

            videoImg.loadWithGlide(vo.image, R.drawable.ic_place_holder_player)

            // The listener is replaced on every bind, so a click reports the item currently bound
            // and not one from an earlier use of this recycled holder.
            videoBtn.setOnClickListener {
                callback.invoke(
                    LiveMoreActionView.ItemVideoClickAction(
                        video = vo
                    )
                )
            }
            // Both branches are needed because holders are recycled: without the explicit hide in
            // setNormalView, a label shown for a "trece" item would stay visible when the row is
            // reused for another item.
            if (vo.slugId == "trece") {
                setViewForTrece()
            } else {
                setNormalView()
            }

        }
    }

    /**
     * Text, colour and background are all set again on every call, so the label looks the same
     * whatever state a recycled view was left in.
     */
    private fun setViewForTrece() {
        videoLabelTrece.visibility = View.VISIBLE
        videoLabelTrece.text = container.context.getString(R.string.player_trece)
        videoLabelTrece.setTextColor(
            ResourcesCompat.getColor(
                container.resources,
                R.color.white_100,
                null
            )
        )
        videoLabelTrece.background = ResourcesCompat.getDrawable(
            container.resources,
            R.drawable.bg_rectangle_round_sixteen_accent,
            null
        )
    }

    private fun setNormalView() {
        videoLabelTrece.visibility = View.GONE
    }
}
