package es.melrevex.group.presentationlayer.utils

import android.content.res.Resources
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.Fragment

/**
 * Show a Toast with a message.
 *
 * @param message a text to show in the Toast.
 * @param duration every toast duration in long or short from [Toast.LENGTH_LONG] or
 * [Toast.LENGTH_SHORT]
 */
fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // Any duration other than the two constants falls back to short and is logged.
    when (duration) {
        Toast.LENGTH_LONG -> Toast.makeText(context, message, duration).show()
        Toast.LENGTH_SHORT -> Toast.makeText(context, message, duration).show()
        else -> {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // The message is used as the log tag.
            Log.d(message, "Not used correct time: ")
        }
    }
}

/**
 * Responsible for showing device's height in pixels
 */
fun getDisplayHeight(fragment: Fragment): Int {
    // Reads system-wide display metrics, so no attached context is needed.
    return Resources.getSystem().displayMetrics.heightPixels
}
