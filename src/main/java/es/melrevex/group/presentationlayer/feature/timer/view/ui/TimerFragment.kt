/*
 * Shows a bottom sheet where the user picks minutes and seconds on two wheel pickers, starts a
 * timer through the view model, and then watches a countdown. The view model's timerState decides
 * which half is visible. ShowTimer shows the pickers with a start button. ShowCountdown hides them
 * and starts a coroutine that writes minutes and seconds into two labels about once a second. One
 * button serves both states, and its text and listener are replaced on each switch; timerJob holds
 * the single countdown loop, which runs as a child of job.
 */
package es.melrevex.group.presentationlayer.feature.timer.view.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dev.carrion.wheelpicker.WheelPicker

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.timer.view.adapter.TimerAdapter
import es.melrevex.group.presentationlayer.feature.timer.view.state.TimerScreenState
import es.melrevex.group.presentationlayer.feature.timer.view.state.TimerState
import es.melrevex.group.presentationlayer.feature.timer.viewmodel.TimerViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class TimerFragment : BottomSheetDialogFragment(), CoroutineScope {
    /**
     * Parent of every coroutine this fragment launches, so cancelling it stops the countdown loop
     * as well.
     */
    private val job: CompletableJob = Job()
    private var isDialog: Boolean = false
    /**
     * Main dispatcher, so the loop can write to views directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * The running countdown loop, or null before the first countdown; it is cancelled before a new
     * loop starts and whenever the pickers return.
     */
    private var timerJob: Job? = null

    private val timerViewModel: TimerViewModel by viewModel(named("timerViewModel"))
    /**
     * Each lookup runs only once, so a read before the view exists would keep null for the
     * fragment's lifetime. The title is looked up on each access instead.
     */
    private val labelTitle: TextView? get() = view?.findViewById(R.id.fragment_timer__label__title)
    private val minutesRv: WheelPicker? by lazy { view?.findViewById(R.id.fragment_timer__rv__minutes) }
    private val secondsRv: WheelPicker? by lazy { view?.findViewById(R.id.fragment_timer__rv__seconds) }
    private val rvContainer: ConstraintLayout? by lazy { view?.findViewById(R.id.fragment_timer__container__rv) }
    private val minutesLabel: TextView? by lazy { view?.findViewById(R.id.fragment_timer__label__minutes) }
    private val secondsLabel: TextView? by lazy { view?.findViewById(R.id.fragment_timer__label__seconds) }
    private val countdownContainer: ConstraintLayout? by lazy { view?.findViewById(R.id.fragment_timer__container__time_left) }
    private val timerBtn: Button? by lazy { view?.findViewById(R.id.fragment_timer__btn__start_timer) }
    private val imgClose: ImageView? by lazy { view?.findViewById(R.id.fragment_timer__img__dialog_close) }

    /**
     * Runs only when the fragment is shown as a dialog, and it sets isDialog so onViewCreated can
     * reveal the close icon.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Pin the sheet to the bottom and drop its bottom-sheet behavior
        dialog.setOnShowListener {
            // The show listener fires once the sheet is in the window, so the design_bottom_sheet
            // container can be found by then.
            val bottomSheet =
                dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            with(bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams) {
                behavior = null
                gravity = Gravity.BOTTOM
            }
        }
        isDialog = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_timer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        minutesRv?.init(createAdapter(TimeUnits.MINUTES))
        secondsRv?.init(createAdapter(TimeUnits.SECONDS))
        // isDialog is only true if onCreateDialog ran before this point; otherwise the close icon
        // keeps its layout visibility.
        if (isDialog) {
            imgClose?.visibility = View.VISIBLE
        }
        imgClose?.setOnClickListener {
            // Dismisses even if the state has already been saved, instead of throwing.
            dismissAllowingStateLoss()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        initModel()
    }

    private fun createAdapter(unit: TimeUnits): TimerAdapter {
        val list = when (unit) {
            // Ranges are inclusive: minutes give 120 entries, "0" to "119", and seconds give 60
            // entries, "0" to "59".
            TimeUnits.MINUTES -> (0..MINUTES_LIST_SIZE).map { it.toString() }
            TimeUnits.SECONDS -> (0..SECONDS_LIST_SIZE).map { it.toString() }
        }
        // The selection callback is empty, because the start button reads the pickers'
        // selectedItem directly.
        return TimerAdapter(list, unit) { _, _ ->
        }
    }

    private fun initModel() {
        timerViewModel.timerState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is TimerScreenState.ShowTimer -> {
                    showTimer()
                }
                is TimerScreenState.ShowCountdown -> {
                    // The cast throws if screenState is not a TimerState.
                    stateShowCountdown(it.screenState as TimerState)
                }
            }
        })
    }

    private fun showTimer() {
        countdownContainer?.visibility = View.GONE
        rvContainer?.visibility = View.VISIBLE
        labelTitle?.text = getString(R.string.fragment_timer__shutdown_radio_text)
        // Stops the countdown loop so it no longer overwrites the labels while the pickers are
        // shown.
        timerJob?.cancel()
        timerBtn?.text = getString(R.string.fragment_timer__start_countdown__btn)
        timerBtn?.setOnClickListener {
            val minutes = minutesRv?.selectedItem?.toLong()
            val seconds = secondsRv?.selectedItem?.toLong()
            // If either picker or its selection is null, the click does nothing.
            if (minutes != null && seconds != null) {
                timerViewModel.setTimer(minutes, seconds)
            }
        }
    }

    private fun stateShowCountdown(state: TimerState) {
        when (state) {
            is TimerState.ShowCountdownTimer -> showCountDownView(state.time)
        }
    }

    private fun showCountDownView(time: Long) {
        countdownContainer?.visibility = View.VISIBLE
        rvContainer?.visibility = View.GONE
        labelTitle?.text = getString(R.string.fragment_timer__countdown_radio_text)
        timerBtn?.text = getString(R.string.fragment_timer__stop_countdown_btn)
        // Stop resets only the title here; the pickers come back when the view model emits
        // ShowTimer.
        timerBtn?.setOnClickListener {
            timerViewModel.cancelTimer()
            labelTitle?.text = getString(R.string.fragment_timer__shutdown_radio_text)
        }
        // A repeated ShowCountdown would otherwise leave two loops writing the same labels.
        timerJob?.cancel()
        timerJob = launch {
            while (isActive) {
                // The same time is passed on every tick, so the remaining minutes and seconds come
                // entirely from the view model.
                val minutesSecondsPair = timerViewModel.showTimerMinutesSeconds(time)
                // Cancelling is cooperative, so this tick still writes its pair, for example
                // 00:00. The following delay then throws and ends the loop.
                if ((minutesSecondsPair.second < 0) || (minutesSecondsPair.first == 0 && minutesSecondsPair.second == 0)) {
                    timerJob?.cancel()
                }
                val minutes = minutesSecondsPair.first
                minutesLabel?.text =
                    if (minutes < 10) {
                        "%02d".format(minutes)
                    } else {
                        minutes.toString()
                    }
                // Seconds are always two digits: 7 becomes "07".
                secondsLabel?.text = "%02d".format(minutesSecondsPair.second)
                delay(1_000)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling the parent also ends timerJob's loop.
        job.cancel()
    }

    companion object {
        const val TAG = "TimerFragment"
        /**
         * These are the highest values shown, not list lengths, because the ranges include them.
         */
        const val SECONDS_LIST_SIZE = 59
        const val MINUTES_LIST_SIZE = 119

        fun newInstance(data: Bundle? = null) = TimerFragment().also {
            it.arguments = data
        }
    }

    /**
     * Chooses which list createAdapter builds and is passed to the adapter.
     */
    enum class TimeUnits {
        MINUTES,
        SECONDS
    }
}
