package es.melrevex.group.presentationlayer.feature.delay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.utils.setVisibility

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

/**
 * Dialog to create a player delay.
 *
 * In the first state, it shows a dialog to choose the delay value and apply it.
 *
 * In the second state, if a delay has been applied it shows the time left.
 */
class DelayDialogFragment : DialogFragment(), DelayAdapter.DelayAdapterClickEvent {

    private val delayViewModel by lazy {
        getViewModel<DelayViewModel>(
            qualifier = named("delayViewModel")
        )
    }

    lateinit var listener: DelayDialogClickEvent

    var delayMillis = 0L

    // region Views

    /** The title label. */
    lateinit var titleLabel: TextView

    /** The label which contains the delay description, shown while a delay is applied. */
    lateinit var delayDescriptionLabel: TextView

    /** The label which contains the delay time unit. */
    lateinit var timeUnitLabel: TextView

    /** The label which contains the time remain for the current delay. This is shown only if a delay already has been applied. */
    lateinit var timeRemainLabel: TextView

    /** The RecyclerView which contains the delay values to choose. */
    lateinit var contentRv: RecyclerView

    /** The button to save the new value for the delay. */
    lateinit var saveLabel: TextView

    /** The button to dismiss the dialog. */
    lateinit var cancelLabel: TextView

    /** The img to close the dialog */
    lateinit var closeImg: ImageView

    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_delay, container, false)

        titleLabel = view.findViewById(R.id.dialog_delay__label__title)
        delayDescriptionLabel = view.findViewById(R.id.dialog_delay__label__delay_description)
        timeUnitLabel = view.findViewById(R.id.dialog_delay__label__time_unit)
        timeRemainLabel = view.findViewById(R.id.dialog_delay__label__remain)
        contentRv = view.findViewById(R.id.dialog_delay__rv)
        saveLabel = view.findViewById(R.id.dialog_delay__label__save)
        cancelLabel = view.findViewById(R.id.dialog_delay__label__cancel)
        closeImg = view.findViewById(R.id.dialog_delay__img__close)

        // Two entries per whole second, 0.0, 0.5, 1.0 up to 120.0, 120.5, giving 242 entries.
        // Entry n holds n / 2 seconds, which is what POSITION_MULTIPLIER relies on.
        val delaySecondsList = ArrayList<Double>()
        for (time in 0..MAX_DELAY_TIME) {
            delaySecondsList.add(time.toDouble())
            delaySecondsList.add(time.toDouble() + HALF_SECOND)
        }

        var selected = 0
        arguments?.let {
            if (it.containsKey(KEY_BUNDLE_DELAY)) {
                val delay = it.getLong(KEY_BUNDLE_DELAY)
                // Milliseconds to list position, for example 3500 / 1000.0 * 2 = 7, and list[7] is
                // 3.5. Values off the half-second grid are truncated toward the lower entry.
                selected = (delay / MILLIS_IN_SECOND * POSITION_MULTIPLIER).toInt()
                // Pre-filled so that saving without picking a row keeps the delay that was passed
                // in.
                delayMillis = delay

                val isDelayActive = it.getBoolean(KEY_BUNDLE_DELAY_ACTIVE, false)
                if (isDelayActive) {
                    // The host context must be MainActivity, otherwise the cast throws.
                    delayViewModel.changeDelay(delay, context as MainActivity)
                }
            }
        }

        val linearLayout = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        contentRv.apply {
            adapter = DelayAdapter(delaySecondsList, selected, this@DelayDialogFragment)
            layoutManager = linearLayout
            // Scrolls so the preselected delay is in view when the dialog opens.
            smoothScrollToPosition(selected)
        }

        marryButtons()

        // Bound to the view lifecycle, so updates stop once the dialog's view is destroyed.
        delayViewModel.delayState.observe(viewLifecycleOwner) {
            if (it is DelayState.ShowDelayTimer) {
                setRemainTimerView(it.delayTime)
            } else if (it == DelayState.ShowDelayList) {
                setTimerListView()
            } else if (it == DelayState.ShowEndDelay) {
                timerEnded()
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog window exists by then. The window spans the full
        // width, with height fitted to content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Set the view with the remaining delay time.
     *
     * @param delayTime The time left for the delay.
     */
    private fun setRemainTimerView(delayTime: Int) {
        timeUnitLabel.setVisibility(true)
        timeRemainLabel.setVisibility(true)

        contentRv.setVisibility(false)
        saveLabel.setVisibility(false)
        cancelLabel.setVisibility(false)

        delayDescriptionLabel.setVisibility(true)
        closeImg.setVisibility(true)

        titleLabel.text = getString(R.string.label_delay_title)
        timeRemainLabel.text = delayTime.toString()
    }

    /**
     * Set the view with a list to choose the delay time.
     */
    private fun setTimerListView() {
        timeUnitLabel.setVisibility(false)
        timeRemainLabel.setVisibility(false)

        contentRv.setVisibility(true)
        saveLabel.setVisibility(true)
        cancelLabel.setVisibility(true)

        delayDescriptionLabel.setVisibility(false)
        closeImg.setVisibility(false)

        titleLabel.text = getString(R.string.label_choose_delay)
    }

    override fun onItemClick(delay: Double) {
        // Seconds from the list to milliseconds, for example 2.5 becomes 2500.
        delayMillis = (delay * MILLIS_IN_SECOND).toLong()
    }

    /**
     * Reset the delay after it ends.
     */
    private fun timerEnded() {
        dismiss()
        delayViewModel.resetDelayState()
    }

    /**
     * Add action listener to the views.
     */
    private fun marryButtons() {
        saveLabel.setOnClickListener {
            // The listener is assigned only in newInstance and is not kept when the system recreates
            // the dialog, so the host is used instead when it implements the interface.
            val callback = if (::listener.isInitialized) listener else (parentFragment ?: activity) as? DelayDialogClickEvent
            callback?.onDelayClick(delayMillis)
            delayViewModel.changeDelay(delayMillis, context as MainActivity)
        }

        cancelLabel.setOnClickListener {
            dismiss()
        }

        closeImg.setOnClickListener { dismiss() }
    }

    /**
     * Listener for dialog click events.
     */
    interface DelayDialogClickEvent {

        /**
         * The save button has been clicked.
         *
         * @param delay Selected delay time in milliseconds.
         */
        fun onDelayClick(delay: Long)
    }

    /**
     * POSITION_MULTIPLIER must match the two entries per second built in onCreateView.
     */
    companion object {

        const val MILLIS_IN_SECOND = 1000.0
        const val HALF_SECOND = 0.5
        const val MAX_DELAY_TIME = 120
        const val KEY_BUNDLE_DELAY = "delay"
        const val KEY_BUNDLE_DELAY_ACTIVE = "delayActive"
        const val POSITION_MULTIPLIER = 2
        const val TAG = "DelayDialogFragment"

        /**
         * Create a new instance of [DelayDialogFragment] with the argument of the delay selected.
         *
         * @param delay Selected delay time in milliseconds.
         *
         * @return fragment to show to change the delay time.
         */
        fun newInstance(listener: DelayDialogClickEvent, delay: Long?, isDelayActive: Boolean): DelayDialogFragment {
            val fragment = DelayDialogFragment()
            fragment.listener = listener
            val bundle = Bundle()
            // A null delay is stored as 0, so the key is always present and row 0 is preselected.
            bundle.putLong(KEY_BUNDLE_DELAY, delay ?: 0L)
            bundle.putBoolean(KEY_BUNDLE_DELAY_ACTIVE, isDelayActive)
            fragment.arguments = bundle
            return fragment
        }
    }
}
