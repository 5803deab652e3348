/*
 * Chooses a row layout for one day of programming. For the present day, getItemViewType marks each
 * program whose start-to-end span includes the current time as live. The first live row of a
 * consecutive run gets the header layout and the rest get the plain live layout, while every other
 * row takes the default item. getHolder builds the same holder type for all rows and passes it the
 * player bridge and the day type.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.adapter

import android.view.View
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.action.ProgrammingDayActionView
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.viewholder.ProgrammingDayViewHolder
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.viewtype.BlockProgrammingViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class ProgrammingDayAdapter(
    val componentList: List<BlockProgrammingViewType>?,
    callback: (ProgrammingDayActionView) -> Unit,
    private val playerDomainBridge: PlayerDomainBridge?,
    private val typeDay: Int
) :
    BaseViewTypeAdapter<BlockProgrammingViewType, BaseViewTypeHolder<BlockProgrammingViewType, ProgrammingDayActionView>, ProgrammingDayActionView>(
        componentList,
        callback
    ) {

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<BlockProgrammingViewType, ProgrammingDayActionView> {
        return ProgrammingDayViewHolder(
            view,
            playerDomainBridge, typeDay
        )
    }

    /**
     * TYPE_ONE_PROGRAMMING and any unknown type fall through to the default item layout.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return when (viewType) {
            BlockProgrammingViewType.ProgrammingViewType.TYPE_PROGRAMMING_LIVE.type ->
                R.layout.item_programming_live

            BlockProgrammingViewType.ProgrammingViewType.TYPE_PROGRAMMING_LIVE_HEADER.type ->
                R.layout.item_programming_header

            else -> R.layout.item_programming
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (typeDay == TypeDay.PRESENT.value) {
            // A row that is not a ProgramVo, or that lacks either time, gets the default type.
            val programVo = componentList?.getOrNull(position) as? ProgramVo
            val start = programVo?.startTime
            val end = programVo?.endTime
            return if (start != null && end != null) {
                val current = System.currentTimeMillis()
                // The range includes both ends, so a program ending exactly now still counts as
                // live. Its type depends on the previous row's type, found by recursing backwards.
                // At position 0, getOrNull(-1) returns null, which ends the recursion with
                // TYPE_ONE_PROGRAMMING. For example, rows past, live, live at positions 0 to 2 get
                // default, header and live.
                if (current in start..end) {
                    // Only the first live program in a run gets the header layout
                    if (getItemViewType(position - 1) == BlockProgrammingViewType.ProgrammingViewType.TYPE_PROGRAMMING_LIVE_HEADER.type ||
                        getItemViewType(position - 1) == BlockProgrammingViewType.ProgrammingViewType.TYPE_PROGRAMMING_LIVE.type
                    )
                        BlockProgrammingViewType.ProgrammingViewType.TYPE_PROGRAMMING_LIVE.type
                    else
                        BlockProgrammingViewType.ProgrammingViewType.TYPE_PROGRAMMING_LIVE_HEADER.type
                } else {
                    BlockProgrammingViewType.ProgrammingViewType.TYPE_ONE_PROGRAMMING.type
                }
            } else {
                BlockProgrammingViewType.ProgrammingViewType.TYPE_ONE_PROGRAMMING.type
            }
        } else {
            // Days other than the present return the live type for every row, so all of those rows
            // use item_programming_live.
            return BlockProgrammingViewType.ProgrammingViewType.TYPE_PROGRAMMING_LIVE.type
        }
    }
}
