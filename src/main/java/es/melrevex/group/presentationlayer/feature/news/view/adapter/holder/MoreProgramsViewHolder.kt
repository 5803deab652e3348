/*
 * Binds a program entry to its title, host, hours and host image, and reports a click with
 * ItemProgramClickAction. When the item is not an ItemVo, the callback is called with None during
 * binding and no listener is set.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView.ItemProgramClickAction
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView.None
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MoreProgramsViewHolder(itemView: View) : BaseViewTypeHolder<ItemNewsViewType, NewsActionView>(itemView) {

    private val container: View = itemView
    private val titleLabel by lazy { itemView.findViewById<TextView>(R.id.item_home__label__title) }
    private val subtitleLabel by lazy { itemView.findViewById<TextView>(R.id.item_home__label__subtitle) }
    private val hoursLabel by lazy { itemView.findViewById<TextView>(R.id.item_home__label__hours) }
    private val hostImg by lazy { itemView.findViewById<ImageView>(R.id.item_home__img__host) }

    override fun onBind(item: ItemNewsViewType, callback: (NewsActionView) -> Unit) {
        (item as? ItemVo)?.apply {
            // These values are assigned as they are, so a null field clears its label.
            titleLabel.text = title
            subtitleLabel.text = host
            hoursLabel.text = this.hours

            // A null image sets the placeholder resource directly; otherwise Glide loads the image
            // with the same placeholder.
            image?.let {
                hostImg.loadWithGlide(it, R.drawable.ic_place_holder_player)
            } ?: run {
                hostImg.setImageResource(R.drawable.ic_place_holder_player)
            }

            container.setOnClickListener {
                callback.invoke(ItemProgramClickAction(this))
            }
        } ?: run {
            // apply returns its non-null receiver, so this runs only when the cast fails, and the
            // callback fires at bind time rather than on a click.
            callback.invoke(None)
        }
    }
}
