/*
 * WebView that keeps its layout height equal to its page content. Every 100 ms a runnable runs
 * script that passes document.body.offsetHeight to the injected "java" object. onNewHeight scales
 * that value to device pixels and, when it differs from the current layout height, resizes the
 * view on the UI thread. The runnable reposts itself on each run.
 */
package es.melrevex.group.presentationlayer.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity

class WrapContentWebView : WebView {

    inner class JavascriptInterface {
        @android.webkit.JavascriptInterface
        fun onNewHeight(bodyOffsetHeight: String?) {
            bodyOffsetHeight ?: return
            // CSS pixels times scaleY and density, e.g. "300" at scale 1 and density 2.0 gives
            // 600.
            val finalHeight = (bodyOffsetHeight.toInt() * scaleY * this@WrapContentWebView.resources.displayMetrics.density).toInt()
            val currentLayoutParams = this@WrapContentWebView.layoutParams
            if (currentLayoutParams.height != finalHeight) {
                (context as MainActivity).runOnUiThread {
                    this@WrapContentWebView.layoutParams.height = finalHeight
                    requestLayout()
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        addJavascriptInterface(JavascriptInterface(), "java")
        postDelayed(scheduleRunnable, 100)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)  {
        addJavascriptInterface(JavascriptInterface(), "java")
        postDelayed(scheduleRunnable, 100)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        addJavascriptInterface(JavascriptInterface(), "java")
        postDelayed(scheduleRunnable, 100)
    }

    private val scheduleRunnable: Runnable = Runnable {
        loadUrl("javascript:window.java.onNewHeight(document.body.offsetHeight);")
        postDelayed(scheduleRunnable, 100)
    }
}
