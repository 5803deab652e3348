/*
 * A bottom sheet that lists one kind of filter option (rounds, phases, seasons or competitions)
 * and hands the chosen option back through a callback. One of the four newInstance overloads
 * converts the domain list and the current selection into ResultsFilterVo values, stores them in
 * the arguments and keeps the callback in a field. onViewCreated reads those arguments, picks the
 * title from the selected option's type and fills the list with an adapter whose item clicks
 * update currentFilter. Apply passes currentFilter to the callback and dismisses the sheet, while
 * the close area only dismisses it.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.CompetitionVo
import es.melrevex.group.presentationlayer.domain.ResultsFilterType
import es.melrevex.group.presentationlayer.domain.ResultsFilterVo
import es.melrevex.group.presentationlayer.domain.RoundVo
import es.melrevex.group.presentationlayer.domain.SeasonVo
import es.melrevex.group.presentationlayer.domain.competitionToFilterOption
import es.melrevex.group.presentationlayer.domain.competitionsToFilterOption
import es.melrevex.group.presentationlayer.domain.phaseToFilterOption
import es.melrevex.group.presentationlayer.domain.phasesToFilterOptions
import es.melrevex.group.presentationlayer.domain.roundToFilterOption
import es.melrevex.group.presentationlayer.domain.roundsToFilterOptions
import es.melrevex.group.presentationlayer.domain.seasonToFilterOption
import es.melrevex.group.presentationlayer.domain.seasonsToFilterOptions
import es.melrevex.group.presentationlayer.feature.results.LeaguePhasesVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.ResultsFilterAdapter
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.ResultsFilterActionView
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

class ResultsFilterFragment : BottomSheetDialogFragment() {

    /**
     * These lookups go through view!!, so they may only be read once onCreateView has returned a
     * view. Their first read happens in onViewCreated, and lazy keeps that first result.
     */
    private val titleLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_select_round__label__title) }
    private val roundRv by lazy { view!!.findViewById<RecyclerView>(R.id.fragment_select_round__rv__rounds) }
    private val applyBtn by lazy { view!!.findViewById<Button>(R.id.fragment_select_round__btn__apply) }
    private val closeContainer by lazy { view!!.findViewById<FrameLayout>(R.id.fragment_select_round__container__less_info) }

    /**
     * Starts as the selected option from the arguments and is replaced on each item click. It
     * stays null until onViewCreated runs.
     */
    private var currentFilter: ResultsFilterVo? = null
    /**
     * Does nothing by default. Only newInstance assigns a real callback.
     */
    private var callback: (ResultsFilterVo) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback isn't kept in the arguments, so a sheet that the system recreates closes
        // instead of taking a choice that would reach no one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_round, container, false)
    }

    /**
     * The cast assumes the superclass returns a BottomSheetDialog. The listener runs when the
     * dialog is shown, by which time the sheet container can be found.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            // Show the sheet fully expanded at display height, without dimming the background
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // Both the container height and peekHeight use the display height, so even the
                // collapsed state of the sheet fills the screen.
                bottomSheet?.layoutParams?.height = getDisplayHeight(this@ResultsFilterFragment)
                bottomSheet?.requestLayout()
                // Throws if the Material bottom sheet container id is not present in the dialog.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = getDisplayHeight(this@ResultsFilterFragment)
                bottomSheetDialog.window?.setDimAmount(0f)
                this@ResultsFilterFragment.context?.let {
                    // Recolours the status bar of the hosting activity, not of the dialog window.
                    activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.colorPrimary)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val filterOptions = bundle.getParcelableArrayList<ResultsFilterVo>(FILTER_OPTIONS)?.toList()
            // A selected option is required and the !! throws without one; every newInstance
            // overload supplies it. The apply block also seeds currentFilter, so pressing Apply
            // with no click returns the original selection.
            val selectedFilter = bundle.getParcelable<ResultsFilterVo>(SELECTED_FILTER)!!.apply { currentFilter = this }
            // The when covers each of the four ResultsFilterType values, so every filter kind gets
            // its own title.
            titleLabel.setText(
                getString(
                    when (selectedFilter.type) {
                        ResultsFilterType.ROUND -> R.string.goal_playlist_filter_rounds__label__title
                        ResultsFilterType.PHASE -> R.string.goal_playlist_filter_group__label__title
                        ResultsFilterType.SEASON -> R.string.goal_playlist_filter_season__label_title
                        ResultsFilterType.COMPETITION -> R.string.goal_playlist_filter_competition__label__title
                    }
                )
            )
            roundRv.apply {
                layoutManager = LinearLayoutManager(context)
                // A missing options list falls back to an empty list. The adapter is built only
                // when the list has none yet.
                if (adapter == null) adapter = createAdapter(selectedFilter, filterOptions ?: listOf())
            }
            // Sends whatever currentFilter holds at the moment of the click.
            applyBtn.setOnClickListener { setSelectedRound(currentFilter) }
            closeContainer.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    /**
     * The adapter gets the selected item and a mutable copy of the options. Of its actions, only
     * ItemClickAction is handled, storing the clicked item; every other action is ignored.
     */
    private fun createAdapter(selectedItem: ResultsFilterVo, itemList: List<ResultsFilterVo>): ResultsFilterAdapter {
        return ResultsFilterAdapter(selectedItem, itemList.toMutableList()) { resultsFilterActionView ->
            when (resultsFilterActionView) {
                is ResultsFilterActionView.ItemClickAction -> {
                    currentFilter = resultsFilterActionView.item
                }
                else -> {}
            }
        }
    }

    /**
     * With a null option nothing happens and the sheet stays open.
     */
    private fun setSelectedRound(round: ResultsFilterVo?) {
        round?.run {
            // The callback runs before the dismiss, while the fragment is still attached.
            callback(this)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Tag used when showing the sheet through a FragmentManager.
         */
        const val TAG = "ResultsFilterFragment"

        /**
         * Argument keys shared by the newInstance overloads and onViewCreated.
         */
        const val FILTER_OPTIONS = "filter_options"
        const val SELECTED_FILTER = "selected_filter"

        /**
         * The selected option is built with the position of selectedRound in rounds. For rounds
         * [r1, r2, r3] with r2 selected, index 1 is passed; a round not in the list gives
         * indexOf's -1.
         */
        fun newInstance(
            selectedRound: RoundVo,
            rounds: List<RoundVo>,
            function: (ResultsFilterVo) -> Unit
        ): ResultsFilterFragment {
            return ResultsFilterFragment().apply {
                arguments = bundleOf(
                    SELECTED_FILTER to roundToFilterOption(rounds.indexOf(selectedRound), selectedRound),
                    FILTER_OPTIONS to roundsToFilterOptions(rounds)
                )
                // The callback lives only on this instance, not in the arguments bundle.
                callback = function
            }
        }

        /**
         * Unlike rounds, the selected phase is converted without an index.
         */
        fun newInstance(
            selectedGroup: LeaguePhasesVo,
            phases: List<LeaguePhasesVo>,
            function: (ResultsFilterVo) -> Unit
        ): ResultsFilterFragment {
            return ResultsFilterFragment().apply {
                arguments = bundleOf(
                    SELECTED_FILTER to phaseToFilterOption(selectedGroup),
                    FILTER_OPTIONS to phasesToFilterOptions(phases)
                )
                callback = function
            }
        }

        /**
         * Seasons follow the same pattern: selection and list are converted separately and the
         * callback is stored on the instance.
         */
        fun newInstance(
            selectedSeason: SeasonVo,
            seasons: List<SeasonVo>,
            function: (ResultsFilterVo) -> Unit
        ): ResultsFilterFragment {
            return ResultsFilterFragment().apply {
                arguments = bundleOf(
                    SELECTED_FILTER to seasonToFilterOption(selectedSeason),
                    FILTER_OPTIONS to seasonsToFilterOptions(seasons)

                )
                callback = function
            }
        }

        /**
         * Competitions use competitionsToFilterOption to convert the whole list and
         * competitionToFilterOption for the selection.
         */
        fun newInstance(
            selectedCompetition: CompetitionVo,
            competitions: List<CompetitionVo>,
            function: (ResultsFilterVo) -> Unit
        ): ResultsFilterFragment {
            return ResultsFilterFragment().apply {
                arguments = bundleOf(
                    SELECTED_FILTER to competitionToFilterOption(selectedCompetition),
                    FILTER_OPTIONS to competitionsToFilterOption(competitions)
                )
                callback = function
            }
        }
    }
}
