/*
 * Onboarding step for notifications. On Android 13 and up it requests POST_NOTIFICATIONS as soon
 * as the view is created, and the accept button and decline label also record a choice. Each path
 * stores a boolean through SharedPrefsNotificationManager and then invokes callback to advance. A
 * system denial is handled like the decline label. A grant only closes the prompt and waits for
 * the accept button.
 */
package es.melrevex.group.presentationlayer.feature.onboarding

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.notifications.SharedPrefsNotificationManager

class NotificationFragment : Fragment() {
    companion object {
        const val TAG = "NotificationFragment"
        fun newInstance() = NotificationFragment()
    }

    /**
     * Callback called when the end of the onboarding should be called
     */
    lateinit var callback: () -> Unit

    private val acceptBtn: Button? by lazy {
        view?.findViewById(R.id.omb_alert__btn__active)
    }

    private val cancelLabel: TextView? by lazy {
        view?.findViewById(R.id.omb_alert__label__no_alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_omb_alert, container, false)
    }

    /**
     * Built as a property initializer because activity result launchers must be registered before
     * the fragment is created.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (!isGranted) {
                deniedNotification()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Ask for the notification permissions for Build.VERSION_CODES.TIRAMISU =^ 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 no request is made, and only the accept button or decline label
            // decides.
            requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        acceptBtn?.setOnClickListener {
            acceptedNotification()
        }

        cancelLabel?.setOnClickListener {
            deniedNotification()
        }
    }

    /**
     * Accepted the notifications so activates the option and calls the callback
     */
    private fun acceptedNotification() {
        savePref(true)
        // callback is lateinit and must be assigned before either choice. BaseOnBoardingFragment
        // sets it to show the autoplay step.
        callback.invoke()
    }

    /**
     * Denied the notifications so deactivates the option and calls the callback
     */
    private fun deniedNotification() {
        savePref(false)
        callback.invoke()
    }

    private fun savePref(isAccepted: Boolean) {
        // With no context nothing is saved, yet the caller still invokes the callback.
        context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.let { sharedPreferences ->
            SharedPrefsNotificationManager.saveNotificationPermission(isAccepted, sharedPreferences)
        }
    }
}
