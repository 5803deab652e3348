/*
 * Draws a divider below each visible list row, over the rows. Each divider spans from spaceLeft to
 * the list width minus its right padding and spaceRight.
 */
package es.melrevex.group.presentationlayer.utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class CustomItemDecoration(
    private val mDivider: Drawable?,
    private val spaceLeft: Int = 0,
    private val spaceRight: Int = 0
): RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With width 1080, paddingRight 16 and spaceRight 24, right is 1040.
        val right = parent.width - (parent.paddingRight + spaceRight)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // A null divider gives zero height and draws nothing.
            val bottom = top + (mDivider?.intrinsicHeight ?: 0)

            mDivider?.setBounds(spaceLeft, top, right, bottom)
            mDivider?.draw(c)
        }
    }
}
