/*
 * Shows one legend entry in a league table list: a coloured swatch followed by a caption. The
 * secondary constructor inflates the layout into the parent without attaching it, as RecyclerView
 * expects. onBind sets the caption text and, when a position is given, picks the swatch colour
 * from that position.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.LegendItemVo

class LeagueCaptionViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up lazily on first access, so each lookup happens once per holder rather
     * than on every bind.
     */
    private val itemColor by lazy {
        itemView.findViewById<FrameLayout>(R.id.item_caption__layout__color)
    }
    private val nameLabel by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.item_caption__label__name)
    }

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_league_caption,
                parent,
                false
            )
    )

    fun onBind(item: LegendItemVo) {
        // A null position leaves the swatch colour unchanged, so a recycled holder keeps the
        // colour of the entry it last showed.
        item.pos?.let { setCaptionColor(itemColor, it) }
        nameLabel.text = item.title
    }

    /**
     * Maps a ranking position to a colour resource, for example 2 gives ranking_2, while 3 and any
     * other value such as 0 or 7 give ranking_3.
     */
    private fun setCaptionColor(view: View, pos: Int) {
        view.context?.let {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    when (pos) {
                        1 -> R.color.ranking_1
                        2 -> R.color.ranking_2
                        3 -> R.color.ranking_3
                        else -> R.color.ranking_3
                    }
                )
            )
        }
    }
}
