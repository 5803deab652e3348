/*
 * Binds one scheduled program (ProgramVo) into a list row and picks a past, upcoming or live look
 * from typeDay and the current clock time. onBind fills the texts and resets the row to black text
 * on white, then setInfoLive chooses a branch. Live rows show a play button and attach a player
 * status listener that switches between play, pause and a spinner. Upcoming rows show a bell that
 * toggles the alarm, and its first state comes from whether a broadcast PendingIntent exists for
 * the program id. currentProgram is shared between binding and the listener, and every click goes
 * out through callback as a ProgrammingDayActionView.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.adapter.viewholder

import android.app.PendingIntent
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.ViewPlayerStatusListener
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingAlarmReceiver
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.TypeDay
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.action.ProgrammingDayActionView
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.viewtype.BlockProgrammingViewType
import es.melrevex.group.presentationlayer.utils.formatMMSS
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * typeDay is compared with TypeDay values, and a value matching none of them changes no live or
 * play state. If playerDomainBridge is null, the audio-type check fails, so status updates never
 * change the play button.
 */
class ProgrammingDayViewHolder(
    val view: View,
    val playerDomainBridge: PlayerDomainBridge? = null,
    val typeDay: Int
) : BaseViewTypeHolder<BlockProgrammingViewType, ProgrammingDayActionView>(view) {

    /**
     * Each view is looked up on first access and then cached for the life of this holder.
     */
    private val labelTitle: TextView by lazy { view.findViewById(R.id.item_programming__label__title) }
    private val imgAuthor: ImageView by lazy { view.findViewById(R.id.item_programming__img__author) }
    private val labelStartTime: TextView by lazy { view.findViewById(R.id.item_programming__label__starttime) }
    private val labelSubtitle: TextView by lazy { view.findViewById(R.id.item_programming__label__subtitle) }
    private val labelInfo: TextView by lazy { view.findViewById(R.id.item_programming__label__info) }
    private val containerItem: ConstraintLayout by lazy { view.findViewById(R.id.item_programming__container__item) }
    private val containerLive: LinearLayout by lazy { view.findViewById(R.id.item_programming__container__live) }
    private val containerPlay: FrameLayout by lazy { view.findViewById(R.id.item_programming__container__play) }
    private val imgPlay: ImageView by lazy { view.findViewById(R.id.item_programming__img__play) }
    private val pbPlay: ProgressBar by lazy { view.findViewById(R.id.item_programming__pb__play) }
    private val imgBorder: FrameLayout by lazy { view.findViewById(R.id.item_programming__img__border) }
    private val imgBackground: FrameLayout by lazy { view.findViewById(R.id.item_programming__img__background) }

    /**
     * Holds the program bound last; the status listener compares it by identity to drop updates
     * for a program this recycled row no longer shows.
     */
    private var currentProgram: ProgramVo? = null

    /**
     * Items that are not a ProgramVo are ignored entirely, so the row keeps whatever the previous
     * bind put there.
     */
    override fun onBind(
        item: BlockProgrammingViewType,
        callback: (ProgrammingDayActionView) -> Unit
    ) {
        (item as? ProgramVo)?.let { programVo ->
            currentProgram = programVo
            labelTitle.text = programVo.title
            // An empty or null image clears imgAuthor.
            if (programVo.image.isNullOrEmpty().not()) {
                // ic_header_logo is the placeholder passed to the Glide loader.
                imgAuthor.loadWithGlide(programVo.image, R.drawable.ic_header_logo)
                imgAuthor.background =
                    ResourcesCompat.getDrawable(view.context.resources, android.R.color.transparent, null)

            } else {
                imgAuthor.setImageDrawable(null)
            }
            // A null startTime sets null text, which empties the label instead of leaving the old
            // row's time.
            labelStartTime.text = programVo.startTime?.let { formatMMSS(it) }
            // The host is shown when present; otherwise the description is shown, and a null
            // description empties the label.
            labelSubtitle.text = programVo.host ?: programVo.description


            labelInfo.text = view.context.getString(
                R.string.item_programming_hours,
                programVo.startTime?.let { formatMMSS(it) },
                programVo.endTime?.let { formatMMSS(it) }
            )

            // The neutral colours and white background are set on every bind because
            // setLiveProgram recolours the same views, and a recycled row would otherwise keep the
            // live styling.
            val color = ResourcesCompat.getColor(view.context.resources, R.color.black, null)

            labelTitle.setTextColor(color)
            labelStartTime.setTextColor(color)
            labelSubtitle.setTextColor(color)
            labelInfo.setTextColor(color)
            containerItem.background =
                ResourcesCompat.getDrawable(view.context.resources, R.color.white, null)

            setInfoLive(programVo, callback)
        }
    }

    /**
     * When either time is null, nothing here runs, so the visibility and click listeners on
     * containerLive, containerPlay and containerItem stay as the previous bind left them.
     */
    private fun setInfoLive(programVo: ProgramVo, callback: (ProgrammingDayActionView) -> Unit) {
        if (programVo.startTime != null && programVo.endTime != null) {
            if (typeDay == TypeDay.PAST.value) {
                // INVISIBLE rather than GONE keeps the space in the layout, so past rows line up
                // with the others.
                containerLive.visibility = View.INVISIBLE
                containerPlay.visibility = View.INVISIBLE
            } else if (typeDay == TypeDay.FUTURE.value) {
                setFutureProgram(programVo, callback)
                setStartTimeLabelStyle(false)
            } else if (typeDay == TypeDay.PRESENT.value) {
                // Times are compared with System.currentTimeMillis, so startTime and endTime are
                // read as epoch milliseconds.
                val now = System.currentTimeMillis()
                val start = programVo.startTime!!
                val end = programVo.endTime!!

                // The range is inclusive: with start=1000 and end=2000, now=1000 and now=2000 both
                // count as live, and now=2500 falls to the ended branch.
                if (now in start..end) {
                    setLiveProgram(programVo, callback)
                    setStartTimeLabelStyle(true)
                } else {
                    // currentTimeMillis is never negative, so this means now is at most startTime;
                    // now equal to start is already caught above, so in effect only now < start
                    // lands here, for example now=500 with start=1000.
                    if ((now in 0..programVo.startTime!!)) {
                        setFutureProgram(programVo, callback)
                        setStartTimeLabelStyle(false)
                    } else {
                        containerLive.visibility = View.INVISIBLE
                        containerPlay.visibility = View.INVISIBLE
                        setStartTimeLabelStyle(false)
                    }
                }
            }
            // The row click is wired for every day type, as long as both times are present.
            containerItem.setOnClickListener {
                callback.invoke(ProgrammingDayActionView.ProgrammingClickAction(programVo))
            }
        }
    }

    private fun setLiveProgram(programVo: ProgramVo, callback: (ProgrammingDayActionView) -> Unit) {
        containerLive.visibility = View.VISIBLE
        containerPlay.visibility = View.VISIBLE

        containerPlay.setBackgroundTintList(
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    view.context.resources,
                    R.color.bg_btn_play_programming,
                    null
                )
            )
        )

        imgPlay.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.context.resources,
                R.drawable.ic_play,
                null
            )
        )
        imgPlay.setImageTintList(
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    view.resources,
                    R.color.programming_play_icon,
                    null
                )
            )
        )

        containerPlay.setOnClickListener {
            callback.invoke(ProgrammingDayActionView.ProgrammingPlayAction(programVo))
        }

        containerItem.background = ResourcesCompat.getDrawable(
            view.context.resources,
            R.drawable.bg_item_programming_live,
            null
        )

        val color = ResourcesCompat.getColor(view.context.resources, R.color.programming_live_text, null)

        labelTitle.setTextColor(color)
        labelStartTime.setTextColor(color)
        labelSubtitle.setTextColor(color)
        labelInfo.setTextColor(color)

        // Only live rows start following the player state; upcoming and past rows never attach a
        // listener.
        setPlayerStatus()

    }

    private fun setFutureProgram(
        programVo: ProgramVo,
        callback: (ProgrammingDayActionView) -> Unit
    ) {
        containerLive.visibility = View.INVISIBLE
        containerPlay.visibility = View.VISIBLE
        // Hides a spinner that a live bind may have left on this recycled row, and shows the icon
        // that will hold the bell.
        pbPlay.visibility = View.GONE
        imgPlay.visibility = View.VISIBLE
        // A transparent tint removes the coloured play background that setLiveProgram applies.
        containerPlay.setBackgroundTintList(
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    view.context.resources,
                    android.R.color.transparent,
                    null
                )
            )
        )

        // The bell's first state reflects whether the system still holds the alarm's
        // PendingIntent, not any flag on ProgramVo.
        if (checkAlarm(programVo).not()) {
            setAlarmOff(callback, programVo)
        } else {
            setAlarmOn(callback, programVo)
        }

        labelStartTime.typeface =
            ResourcesCompat.getFont(
                labelStartTime.context,
                R.font.worksans_regular
            )



        labelStartTime.setTextColor(
            ResourcesCompat.getColor(
                labelStartTime.context.resources,
                R.color.black,
                null
            )
        )
        containerItem.background =
            ResourcesCompat.getDrawable(view.context.resources, R.color.white, null)
    }

    /**
     * Live start times use a semibold font and the live colour; all other states go back to
     * regular black.
     */
    private fun setStartTimeLabelStyle(isLive: Boolean) {
        labelStartTime.typeface =
            ResourcesCompat.getFont(
                labelStartTime.context,
                if (isLive) R.font.worksans_semibold else R.font.worksans_regular
            )

        labelStartTime.setTextColor(
            ResourcesCompat.getColor(
                labelStartTime.context.resources,
                if (isLive) R.color.programming_live_start_text else R.color.black,
                null
            )
        )
    }

    private fun setPlayerStatus() {
        // Captured once when the listener is created, so that a later rebind to another program
        // makes the identity check below fail.
        val boundProgram = currentProgram
        object : ViewPlayerStatusListener {
            /**
             * view.context is passed as the LifecycleOwner only when it is one; otherwise null is
             * passed.
             */
            override var playerViewController = PlayerViewController(
                this,
                view.context as? LifecycleOwner
            )

            override fun setPlayerStatusView(status: PlayerViewStateEnum) {
                if (boundProgram !== currentProgram) return
                // Only streaming and video-streaming playback affects the row; other audio types
                // leave the button as it is.
                if (playerDomainBridge?.audioRingingType == AudioType.Streaming || playerDomainBridge?.audioRingingType == AudioType.VideoStreaming) {
                    when (status) {
                        PlayerViewStateEnum.PLAYER_VIEW_STATE_LOADING -> {

                            // The row counts as the playing one when the player's current media
                            // matches its title or its contentApiUrl.
                            if (playerDomainBridge?.currentMedia?.title == currentProgram?.title || playerDomainBridge?.currentMedia?.contentApiUrl == (currentProgram?.contentApiUrl
                                    ?: null)
                            ) {
                                // While loading, the spinner replaces the icon; other rows simply
                                // return without change.
                                pbPlay.visibility = View.VISIBLE
                                imgPlay.visibility = View.GONE
                            } else return
                        }
                        PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING -> {

                            if (playerDomainBridge?.currentMedia?.title == currentProgram?.title || playerDomainBridge?.currentMedia?.contentApiUrl == (currentProgram?.contentApiUrl
                                    ?: null)
                            ) {

                                // The matching row shows pause, and every other live row is reset
                                // to play.
                                setPlayButton(R.drawable.ic_pause)
                            } else setPlayButton(R.drawable.ic_play)

                        }
                        PlayerViewStateEnum.PLAYER_VIEW_STATE_PAUSED -> {
                            // A pause shows play on every live row, whether or not it is the
                            // playing one.
                            setPlayButton(R.drawable.ic_play)
                        }
                        PlayerViewStateEnum.PLAYER_VIEW_STATE_STOPPED, PlayerViewStateEnum.PLAYER_VIEW_STATE_ERROR -> {

                            // This branch compares the row's displayed title with the bound title,
                            // instead of comparing the player's current media.
                            if (labelTitle.text == currentProgram?.title || playerDomainBridge?.currentMedia?.contentApiUrl == (currentProgram?.contentApiUrl
                                    ?: null)
                            ) {
                                setPlayButton(R.drawable.ic_play)
                            } else return
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Always hides the spinner first, so any state that ends with an icon also ends the loading
     * display.
     */
    private fun setPlayButton(idRes: Int) {
        pbPlay.visibility = View.GONE
        imgPlay.visibility = View.VISIBLE
        imgPlay.setImageDrawable(ResourcesCompat.getDrawable(view.context.resources, idRes, null))
    }

    /**
     * FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent when none
     * matches, so checking never registers an alarm. Matching uses the receiver component, the
     * action and the request code, and every program with a null id shares request code 0.
     */
    private fun checkAlarm(programVo: ProgramVo): Boolean {
        val intent = Intent(view.context, ProgrammingAlarmReceiver::class.java)
        intent.action = "action_alarm"

        return PendingIntent.getBroadcast(
            view.context,
            programVo.id ?: 0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        ) != null
    }

    private fun setAlarmOn(
        callback: (ProgrammingDayActionView) -> Unit,
        programVo: ProgramVo
    ) {
        imgPlay.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.context.resources,
                R.drawable.ic_bell_on,
                null
            )
        )
        // CENTER draws the bell at its own size instead of scaling it into the play area.
        imgPlay.scaleType = ImageView.ScaleType.CENTER
        // The icon flips to off right after reporting the action, without waiting for a rebind,
        // and the new listener turns the next tap back into a set request.
        containerPlay.setOnClickListener {
            callback.invoke(ProgrammingDayActionView.ProgrammingAlarmOffAction(programVo))
            setAlarmOff(callback, programVo)
        }
    }

    private fun setAlarmOff(
        callback: (ProgrammingDayActionView) -> Unit,
        programVo: ProgramVo
    ) {
        imgPlay.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.context.resources,
                R.drawable.ic_bell_off,
                null
            )
        )
        imgPlay.scaleType = ImageView.ScaleType.CENTER
        // Mirrors setAlarmOn: the tap asks for the alarm to be set, and the button shows the bell
        // as on at once.
        containerPlay.setOnClickListener {
            callback.invoke(ProgrammingDayActionView.ProgrammingAlarmAction(programVo))
            setAlarmOn(callback, programVo)
        }
    }
}
