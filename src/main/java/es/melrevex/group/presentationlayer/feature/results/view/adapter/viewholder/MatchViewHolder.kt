/*
 * Binds one match row: both team shields and names, the date, the score or kick-off time, and a
 * notify button. onBind casts the generic item to MatchVo and fills the views, then setMatchStatus
 * chooses between the scoreboard and the upcoming layout. checkAlarm asks the system whether a
 * broadcast PendingIntent already exists for the match, and that picks the button's starting
 * state. Clicks on the row and on the button are reported to the adapter through the callback as
 * MatchActionView values.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingAlarmReceiver
import es.melrevex.group.presentationlayer.feature.results.MatchVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.MatchActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemMatchViewType
import es.melrevex.group.presentationlayer.utils.getReadableDateText
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MatchViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemMatchViewType, MatchActionView>(itemView) {

    private val itemContainer: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.item_match__layout__container) }
    private val team1Img: AppCompatImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.item_match__img__team1) }
    private val team1Label: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_match__label__team1) }
    private val team2Img: AppCompatImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.item_match__img__team2) }
    private val team2Label: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_match__label__team2) }
    private val dateLabel: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_match__label__date) }
    private val scoreboardLayout: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.item_match__layout__scoreboard) }
    private val resultLabel: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_match__label__result) }
    private val upcomingLayout: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.item_match__layout__upcoming) }
    private val matchHourLabel: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_match__label__hour) }
    private val notifyBtn: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_match__btn__notify) }

    /**
     * Items that are not MatchVo are skipped without any change, so their views keep whatever was
     * bound before.
     */
    override fun onBind(item: ItemMatchViewType, callback: (MatchActionView) -> Unit) {
        (item as? MatchVo)?.let { match ->
            team1Img.loadWithGlide(match.localShield,
                R.drawable.ic_header_logo, false)
            team1Label.text = match.local
            team2Img.loadWithGlide(match.visitorShield,
                R.drawable.ic_header_logo, false)
            team2Label.text = match.visitor
            dateLabel.text = match.date.getReadableDateText()
            resultLabel.text = match.result
            // The hour and minute are passed as separate format arguments to the string resource,
            // which decides how they are laid out.
            matchHourLabel.text =
                matchHourLabel.context.getString(R.string.results_match__hour_minute,match.hour,match.minute)
            itemContainer.setOnClickListener {
                callback.invoke(MatchActionView.ItemClickAction(match))
            }
            setMatchStatus(match)
            // The button state comes from the system's PendingIntent registry rather than from the
            // item, so it matches what is actually scheduled.
            if(checkAlarm(match)){
                setAlarmOn(callback, match)
            }else{
                setAlarmOff(callback, match)
            }
        }
    }

    private fun setMatchStatus(match: MatchVo) {
        // Only a status of exactly -1 shows the upcoming layout, and a null status is treated like
        // any other value and shows the scoreboard.
        if(match.status == null || match.status != -1){
            scoreboardLayout.visibility = View.VISIBLE
            upcomingLayout.visibility = View.GONE
        }else{
            scoreboardLayout.visibility = View.GONE
            upcomingLayout.visibility = View.VISIBLE
        }
    }

    // A pending broadcast only exists if an alarm is already scheduled for this match
    private fun checkAlarm(matchVo: MatchVo)  :Boolean {
        // PendingIntent lookup matches on the receiver class, the action and the request code, so
        // all three must equal those used when the alarm was scheduled, or the lookup finds
        // nothing.
        val intent = Intent(this.itemView.context, ProgrammingAlarmReceiver::class.java)
        intent.action = "action_alarm"
        // The request code is the match id as an Int, and a null id falls back to 0, so all
        // matches without an id share one slot.
        return PendingIntent.getBroadcast(
            this.itemView.context,
            matchVo.id?.toInt() ?: 0,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) != null
    }

    /**
     * The button shows the notify_off text, and a click sends NotifyAlarmOffAction and then
     * switches the button to the off state straight away, without waiting for the alarm to be
     * cancelled.
     */
    private fun setAlarmOn(callback: (MatchActionView) -> Unit, matchVo: MatchVo) {
        notifyBtn.text = itemView.context.getString(R.string.results_match__notify_off)
        notifyBtn.setOnClickListener { callback.invoke(MatchActionView.NotifyAlarmOffAction(matchVo))
            setAlarmOff(callback, matchVo)
        }
    }

    /**
     * This mirrors setAlarmOn: a click sends NotifyAlarmOnAction and flips the button back, and
     * each flip replaces the button's previous click listener.
     */
    private fun setAlarmOff(callback: (MatchActionView) -> Unit, matchVo: MatchVo) {
        notifyBtn.text = itemView.context.getString(R.string.results_match__notify)
        notifyBtn.setOnClickListener { callback.invoke(MatchActionView.NotifyAlarmOnAction(matchVo))
            setAlarmOn(callback, matchVo)
        }
    }
}
