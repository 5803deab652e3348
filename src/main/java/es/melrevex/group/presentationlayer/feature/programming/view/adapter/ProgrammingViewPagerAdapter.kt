/*
 * Builds one fragment page per day from the schedule. days and titles are parallel lists indexed
 * by page position. getItem packs a day's programmes into a bundle together with a TypeDay value,
 * which comes from comparing the page position with today's page index.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.ProgramingVo
import es.melrevex.group.presentationlayer.feature.programming.view.ui.ProgrammingDayFragment
import es.melrevex.group.presentationlayer.utils.CustomStatePagerAdapter
import java.util.Calendar

/**
 * One page per day of the week, Monday first. Each page gets that day's programmes as "day" and,
 * as "today", whether the day is past, today or still to come.
 */
class ProgrammingViewPagerAdapter(
    fm: FragmentManager,
    private val programing: ProgramingVo,
    private val context: Context?
) : CustomStatePagerAdapter(fm) {

    /**
     * The order must match titles and stay Monday to Sunday, because getTypeDay's arithmetic
     * relies on it. A null day becomes an empty list in getItem.
     */
    private val days: List<List<ProgramVo>?> = listOf(
        programing.monday, programing.tuesday, programing.wednesday, programing.thursday,
        programing.friday, programing.saturday, programing.sunday
    )

    private val titles = listOf(
        R.string.layout_monday, R.string.layout_tuesday, R.string.layout_wednesday, R.string.layout_thursday,
        R.string.layout_friday, R.string.layout_saturday, R.string.layout_sunday
    )

    /**
     * The day is wrapped in a new ArrayList, a list type a bundle can store. A new fragment is
     * built on every call.
     */
    override fun getItem(position: Int): Fragment =
        ProgrammingDayFragment.newInstance(
            bundleOf(
                "day" to ArrayList(days[position].orEmpty()),
                "today" to getTypeDay(position).value
            )
        )

    /**
     * Returns null when the adapter was built without a context.
     */
    override fun getPageTitle(position: Int): CharSequence? = context?.getString(titles[position])

    /**
     * Always 7, one page per day.
     */
    override fun getCount(): Int = days.size

    /**
     * DAY_OF_WEEK counts from Sunday = 1, so Monday becomes page 0 and Sunday page 6.
     */
    private fun getTypeDay(position: Int): TypeDay {
        // The clock is read on every call. Wednesday is 4, so (4 + 5) % 7 = 2, page 2. Monday is
        // 2, so 7 % 7 = 0. Sunday is 1, so page 6.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        return when {
            position < today -> TypeDay.PAST
            position == today -> TypeDay.PRESENT
            else -> TypeDay.FUTURE
        }
    }
}
