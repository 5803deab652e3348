/*
 * Binds one row of a ranking table. onBind casts the item to TeamVo and copies its position, team
 * name and statistics into labels. It then derives the played count and colours the mark strip and
 * the row background. The callback is never invoked, so these rows report no actions. Items that
 * are not TeamVo leave the row as it was.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.TeamVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.RankingActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemRankingViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class RankingViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemRankingViewType, RankingActionView>(itemView) {

  /**
   * Each view is looked up on first access and then cached. Because the holder is reused across
   * rows, later binds write into the same views.
   */
  private val itemRanking by lazy { itemView.findViewById<LinearLayout>(R.id.item_ranking) }
  private val markView by lazy { itemView.findViewById<View>(R.id.item_ranking__view__mark) }
  private val positionLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__position) }
  private val teamNameLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__team_name) }
  private val ptsLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__pts) }
  private val pjLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__pj) }
  private val pgLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__pg) }
  private val peLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__pe) }
  private val ppLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__pp) }
  private val gfLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__gf) }
  private val gaLabel by lazy { itemView.findViewById<TextView>(R.id.item_ranking__label__ga) }

  override fun onBind(item: ItemRankingViewType, callback: (RankingActionView) -> Unit) {
    (item as? TeamVo)?.let { itemVo ->
      if (!itemVo.pos.isNullOrEmpty()) positionLabel.text = itemVo.pos
      if (!itemVo.team.isNullOrEmpty()) teamNameLabel.text = itemVo.team
      if (!itemVo.points.isNullOrEmpty()) ptsLabel.text = itemVo.points
      if (!itemVo.wins.isNullOrEmpty()) pgLabel.text = itemVo.wins
      if (!itemVo.draws.isNullOrEmpty()) peLabel.text = itemVo.draws
      if (!itemVo.losses.isNullOrEmpty()) ppLabel.text = itemVo.losses
      if (!itemVo.gf.isNullOrEmpty()) gfLabel.text = itemVo.gf
      if (!itemVo.ga.isNullOrEmpty()) gaLabel.text = itemVo.ga
      // The played count is the sum of wins, losses and draws, and it is set only when all three
      // are present; for example, wins "3", losses "1" and draws "2" give "6".
      if (!itemVo.wins.isNullOrEmpty() && !itemVo.losses.isNullOrEmpty() && !itemVo.draws.isNullOrEmpty()) {
        pjLabel.text =
            (itemVo.wins!!.toInt() + itemVo.losses!!.toInt() + itemVo.draws!!.toInt()).toString()
      }
      setItemMark(markView, itemVo.mark)
      setItemBg(itemRanking, itemVo.pos)
    }
  }

  /**
   * Picks the strip colour from the value passed in. "1", "2" and "3" each get their own ranking
   * colour, an empty string makes it transparent, and any other value, null included, uses the "3"
   * colour. Nothing happens if the view or its context is null.
   */
  private fun setItemMark(view: View?, pos: String?) {
    view?.context?.let {
      when (pos) {
        "1" -> view.setBackgroundColor(ContextCompat.getColor(it, R.color.ranking_1))
        "2" -> view.setBackgroundColor(ContextCompat.getColor(it, R.color.ranking_2))
        "3" -> view.setBackgroundColor(ContextCompat.getColor(it, R.color.ranking_3))
        "" -> view.setBackgroundColor(ContextCompat.getColor(it, android.R.color.transparent))
        else -> view.setBackgroundColor(ContextCompat.getColor(it, R.color.ranking_3))
      }
    }
  }

  private fun setItemBg(view: View?, pos: String?) {
    view?.context?.let {
      // Alternates row shading by position parity. For "4", 4 rem 2 = 0 gives a white row, while
      // "3" gives the selector background. A null position also gets the selector background,
      // because null never equals 0.
      if (pos?.toInt()?.rem(2) == 0) {
        view.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
      } else {
        view.setBackgroundColor(ContextCompat.getColor(it, R.color.selector_bg))
      }
    }
  }
}
