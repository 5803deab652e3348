// Stand-in for the WheelPicker view of the dev.carrion.wheelpicker library, which no registry serves
// (its base adapter and view holder are in the project's own sources). A working wheel: a vertical
// RecyclerView whose rows snap to its centre; the centred row is the selected one.
package dev.carrion.wheelpicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dev.carrion.wheelpicker.base.BaseWheelAdapter
import dev.carrion.wheelpicker.base.BaseWheelViewHolder

class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val snapHelper = LinearSnapHelper()

    /** The value of the row at the centre, or null before any row is laid out. */
    val selectedItem: String?
        get() {
            val wheelAdapter = adapter as? BaseWheelAdapter ?: return null
            val centre = snapHelper.findSnapView(layoutManager) ?: return null
            val position = getChildAdapterPosition(centre)
            if (position == NO_POSITION || wheelAdapter.valueList.isEmpty()) return null
            return wheelAdapter.valueList[position % wheelAdapter.valueList.size]
        }

    init {
        // Rows may be drawn in the padding, which lets the first and the last row reach the centre.
        clipToPadding = false
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateRows()
        })
    }

    fun init(adapter: BaseWheelAdapter) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        this.adapter = adapter
        snapHelper.attachToRecyclerView(this)
    }

    /** Puts the row at this adapter position in the centre. */
    fun snapToPosition(position: Int) {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Half the free height above and below a row, so that a row at the top of the content sits in the centre.
        val row = getChildAt(0)
        if (row != null) {
            val padding = (height - row.height) / 2
            if (padding != paddingTop || padding != paddingBottom) {
                // The row at the top of the content area is the one to centre once the padding is in place.
                val first = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.top >= paddingTop }
                setPadding(paddingLeft, padding, paddingRight, padding)
                first?.let { snapToPosition(getChildAdapterPosition(it)) }
                // Lays the rows out again at once, since a layout request made during layout is not kept.
                super.onLayout(changed, l, t, r, b)
            }
        }
        updateRows()
    }

    /** Marks the centred row as selected and tilts the others by their distance from the centre. */
    private fun updateRows() {
        val centre = snapHelper.findSnapView(layoutManager)
        val middle = height / 2f
        for (i in 0 until childCount) {
            val row = getChildAt(i)
            val holder = getChildViewHolder(row) as? BaseWheelViewHolder ?: continue
            holder.updateView(row == centre)
            val distance = ((row.top + row.bottom) / 2f - middle) / middle.coerceAtLeast(1f)
            holder.rotateView(distance.coerceIn(-1f, 1f) * MAX_ROTATION)
        }
    }

    private companion object {
        const val MAX_ROTATION = 60f
    }
}
