/*
 * Keeps one page view and measures it on every measure pass. The page is measured with unlimited
 * height, and the pager then sizes itself exactly to that height.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its current page, for pagers placed inside scrolling lists. The pager
 * adapters hand it the page shown with measureCurrentView.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Null until measureCurrentView is first called, and while it is null the pager measures as a
     * plain ViewPager.
     */
    private var currentView: View? = null

    fun measureCurrentView(view: View) {
        currentView = view
        // requestLayout makes onMeasure run again with the new page.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        currentView?.let { page ->
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // A page measured at 0 keeps the parent's spec, so the pager does not collapse. A
            // 320px page instead gives an exact spec of 320.
            if (page.measuredHeight > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(page.measuredHeight, MeasureSpec.EXACTLY)
            }
        }
        // ViewPager gives its pages the height of the spec it receives, so all pages take the
        // current page's height.
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
