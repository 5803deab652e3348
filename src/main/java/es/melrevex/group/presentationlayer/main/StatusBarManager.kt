package es.melrevex.group.presentationlayer.main

import android.view.View
import android.view.Window

/**
 * This object have responsibility to control status bar.
 */
@Suppress("DEPRECATION")
object StatusBarManager {

    fun setStatusBar(window: Window) {
        // Assigning replaces every other system UI flag, leaving only dark status bar icons.
        window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.requestApplyInsets()
    }

}
