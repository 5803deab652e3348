/*
 * Binds one quiniela row in a recycler list. When the item is a QuinielaLineVo, onBind fills in
 * the position and team names, tints the row by whether its order is even or odd, and highlights
 * whichever of the 1, X and 2 labels matches the result. The child views are looked up once per
 * holder, on first access, and are kept nullable, so a layout that lacks an id just skips that
 * part.
 */
package es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.QuinielaLineVo
import es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.actionview.QuinielaActionView
import es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.viewtype.ItemQuinielaViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class QuinielaViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemQuinielaViewType, QuinielaActionView>(itemView) {

    private val itemQuiniela by lazy {
        itemView.findViewById<LinearLayout?>(R.id.item_quiniela)
    }

    private val positionLabel by lazy {
        itemView.findViewById<TextView?>(R.id.position_label)
    }

    private val team1NameLabel by lazy {
        itemView.findViewById<TextView?>(R.id.team1_name_label)
    }

    private val team2NameLabel by lazy {
        itemView.findViewById<TextView?>(R.id.team2_name_label)
    }

    private val team1WinLabel by lazy {
        itemView.findViewById<TextView?>(R.id.team1_win_label)
    }

    private val team2WinLabel by lazy {
        itemView.findViewById<TextView?>(R.id.team2_win_label)
    }

    private val noWinLabel by lazy {
        itemView.findViewById<TextView?>(R.id.no_win_label)
    }



    override fun onBind(item: ItemQuinielaViewType, callback: (QuinielaActionView) -> Unit) {
        // Any other item type fails the safe cast and leaves the row as it was last bound.
        val quinielaVo = item as? QuinielaLineVo

        quinielaVo?.let { quiniela ->
            positionLabel?.text = quiniela.order.toString()

                // A null or empty name leaves the label's current text untouched.
                if (!quiniela.team1Name.isNullOrEmpty()) {
                    team1NameLabel?.text = quiniela.team1Name
                }
                if (!quiniela.team2Name.isNullOrEmpty()) {
                    team2NameLabel?.text = quiniela.team2Name
                }

            // order is text here. "4" parses to 4 and gets white, while "3", null or a non-numeric
            // value such as "a" (toIntOrNull gives null) take the alternate colour.
            setItemBg(itemQuiniela, quiniela.order?.toIntOrNull())

            // Each branch sets all three labels, since a recycled holder may still show an earlier
            // row's highlight. Any result other than "1", "2" or "X", null included, clears all
            // three.
            when(quiniela.result) {
                "1" -> {
                    setSelectedOption(team1WinLabel)
                    setUnselectedOption(team2WinLabel)
                    setUnselectedOption(noWinLabel)
                }
                "2" -> {
                    setUnselectedOption(team1WinLabel)
                    setSelectedOption(team2WinLabel)
                    setUnselectedOption(noWinLabel)
                }
                "X" -> {
                    setUnselectedOption(team1WinLabel)
                    setUnselectedOption(team2WinLabel)
                    setSelectedOption(noWinLabel)
                }
                else -> {
                    setUnselectedOption(team1WinLabel)
                    setUnselectedOption(team2WinLabel)
                    setUnselectedOption(noWinLabel)
                }
            }
        }

    }

    // Even rows get a white background, the rest (and unknown positions) the alternate one
    private fun setItemBg(view: View?, pos: Int?) {
        view?.let { v ->
            v.context?.let { context ->
                if (pos != null && pos % 2 == 0) {
                    v.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

                } else {
                    v.setBackgroundColor(ContextCompat.getColor(context, R.color.selector_bg))
                }
            }
        }
    }

    /**
     * Marks the chosen option with the rounded background and white text. Nothing happens if the
     * view or its context is null.
     */
    private fun setSelectedOption(view: TextView?) {
        view?.context?.let { context ->

            view.setBackgroundResource(R.drawable.bg_round_quiniela)
            view.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Resource id 0 removes the background that setSelectedOption applied, and the text goes back
     * to black.
     */
    private fun setUnselectedOption(view: TextView?) {
        view?.context?.let { context ->

            view.setBackgroundResource(0)
            view.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}
