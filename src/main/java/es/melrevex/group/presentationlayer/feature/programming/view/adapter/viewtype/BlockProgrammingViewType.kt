/*
 * A base for schedule rows that maps the plain row and the two live layouts to view type ints 0 to
 * 2.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Programmes of a day's schedule. Today's list picks the live types from the clock.
 */
sealed class BlockProgrammingViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Defaults to the plain row type, 0. The live types 1 and 2 are not set here.
     */
    open class ProgrammingBlock : BlockProgrammingViewType(ProgrammingViewType.TYPE_ONE_PROGRAMMING.type)

    enum class ProgrammingViewType(val type: Int) {
        TYPE_ONE_PROGRAMMING(0),
        TYPE_PROGRAMMING_LIVE(1),
        TYPE_PROGRAMMING_LIVE_HEADER(2)
    }
}
