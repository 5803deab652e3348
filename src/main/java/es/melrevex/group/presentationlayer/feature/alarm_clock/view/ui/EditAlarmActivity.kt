/*
 * Shows two wheel pickers for an hour (0–23) and a minute (0–59), optionally preselected from the
 * launching intent, and returns the chosen time as an activity result. onCreate must set the
 * layout before initView and initListeners, because the lazy view lookups only find views once it
 * is in place. Input and output use the same extra keys, so a caller can pass a time in and read
 * the edited one back.
 */
package es.melrevex.group.presentationlayer.feature.alarm_clock.view.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import dev.carrion.wheelpicker.WheelPicker
import es.melrevex.group.domainlayer.feature.alarm_clock.AlarmLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmActivity
import es.melrevex.group.presentationlayer.feature.alarm_clock.view.adapter.WheelAdapter
import es.melrevex.group.presentationlayer.feature.alarm_clock.view.state.AlarmState
import es.melrevex.group.presentationlayer.feature.alarm_clock.viewmodel.AlarmClockViewModel
import es.melrevex.group.presentationlayer.utils.toStringWithZero
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class EditAlarmActivity : BaseMvvmActivity<AlarmClockViewModel, AlarmLayerBridge, AlarmState>(), CoroutineScope {
    /**
     * Parent of the coroutines launched in this scope; onDestroy cancels it, so they stop with the
     * activity.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The lookup yields null if the layout lacks the id, and every use is a safe call, so that
     * step is skipped instead of crashing.
     */
    private val hoursWp by lazy { findViewById<WheelPicker?>(R.id.activity_edit_alarm__wheel_picker__hours) }

    private val minutesWp by lazy { findViewById<WheelPicker?>(R.id.activity_edit_alarm__wheel_picker__minutes) }

    private val cancelBtn by lazy { findViewById<Button?>(R.id.activity_edit_alarm__button_cancel) }

    private val acceptBtn by lazy { findViewById<Button?>(R.id.activity_edit_alarm__button_accept) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_alarm)
        initView()
        initListeners()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun getViewInstance(): FragmentActivity = this

    override fun getViewModelClass(): Class<AlarmClockViewModel> = AlarmClockViewModel::class.java

    private fun initView() {
        hoursWp?.init(createAdapter(HOURS_LIST_SIZE))
        minutesWp?.init(createAdapter(MINUTES_LIST_SIZE))

        // -1 marks an absent extra and leaves the wheel where it is. Item i of each list is built
        // from the number i, so a value is also its position: hour 7 snaps to index 7.
        val hour = intent.getIntExtra("bundleHour", -1)
        val minutes = intent.getIntExtra("bundleMinutes", -1)

        // post queues the snap to run after the current setup work on the UI thread.
        if (hour != -1) hoursWp?.post { hoursWp?.snapToPosition(hour) }
        if (minutes != -1) minutesWp?.post { minutesWp?.snapToPosition(minutes) }
    }

    private fun initListeners() {

        acceptBtn?.setOnClickListener {
            val intent = Intent()
            // A missing picker, or a selection that does not parse as an integer, is returned as
            // -1.
            val hour = hoursWp?.selectedItem?.toIntOrNull() ?: -1
            intent.putExtra("bundleHour", hour)
            val minutes = minutesWp?.selectedItem?.toIntOrNull() ?: -1
            intent.putExtra("bundleMinutes", minutes)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        cancelBtn?.setOnClickListener { finish() }
    }

    private fun createAdapter(size: Int): WheelAdapter {
        val list = (0 until size).map { it.toStringWithZero() }
        // The selection callback does nothing; the value is read from selectedItem only when
        // accept is pressed.
        return WheelAdapter(list, "") { _, _ -> }
    }

    companion object {
        private const val TAG = "EditAlarmActivity"
        const val HOURS_LIST_SIZE = 24
        const val MINUTES_LIST_SIZE = 60
    }
}
