/*
 * Shows a bottom sheet where the user picks a competition from the list published by a view model
 * shared with the hosting MainActivity, and writes the choice back to that view model. The
 * starting selection comes in through the newInstance argument. Tapping a row only updates the
 * adapter highlight and the local currentCompetition. The apply button pushes the choice to the
 * view model and dismisses the sheet. Each time the dialog is shown, it is stretched to the full
 * display height and expanded.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.melrevex.group.domainlayer.feature.goals_playlist.GoalsPlaylistDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmBottomSheetDialogFragment
import es.melrevex.group.presentationlayer.domain.CompetitionVo
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.GoalPlaylistFilterAdapter
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview.GoalFilterActionView
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.state.GoalPlaylistState
import es.melrevex.group.presentationlayer.feature.goals_playlist.viewmodel.GoalPLaylistViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

class SelectCompetitionFragment : BaseMvvmBottomSheetDialogFragment<GoalPLaylistViewModel, GoalsPlaylistDomainLayerBridge,GoalPlaylistState>() {
    /**
     * Holds the pending choice: it starts from the argument, changes on each row tap, and reaches
     * the view model only on apply.
     */
    private var currentCompetition: CompetitionVo? = null

    private val goalPlaylistVM by lazy {
        viewModelInstance
    }
    /**
     * These lazy lookups use view!!, so they must first be read from onViewCreated onward; reading
     * one before onCreateView has returned a view throws.
     */
    private val titleLabel by lazy{
        view!!.findViewById<TextView>(R.id.fragment_select_round__label__title)
    }
    private val roundRv by lazy{
        view!!.findViewById<RecyclerView>(R.id.fragment_select_round__rv__rounds)
    }
    private val applyBtn by lazy{
        view!!.findViewById<Button>(R.id.fragment_select_round__btn__apply)
    }
    private val closeContainer by lazy{
        view!!.findViewById<FrameLayout>(R.id.fragment_select_round__container__less_info)
    }

    override fun getViewInstance(): BottomSheetDialogFragment {
       return this
    }

    override fun initViewModel() {
        // Getting the view model from the activity's provider gives this sheet the same instance
        // as other screens of that activity; the cast throws if the host is not MainActivity.
        setViewModelInstanceBase(
            ViewModelProviders.of(context as MainActivity).get(getViewModelClass())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_round, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleLabel.text = getString(R.string.goal_playlist_filter_competition__label__title)

        // This must be read before createAdapter runs below so that the adapter starts with the
        // argument as its selected item.
        currentCompetition = arguments?.getParcelable(CURRENT_COMPETITION)

        roundRv.layoutManager = LinearLayoutManager(roundRv.context)

        if(roundRv.adapter == null){
            roundRv.adapter = createAdapter()
        }
        // Each emission replaces the adapter's rows; tying the observer to viewLifecycleOwner
        // stops delivery once this view is destroyed.
        goalPlaylistVM.getCompetitionsGoal().observe(viewLifecycleOwner, { list ->
            Log.d("TEST ROUNDS", list.getOrNull(0)?.name ?: "")
            (roundRv.adapter as GoalPlaylistFilterAdapter).updateData(list)
        })
        applyBtn.setOnClickListener {
            // Applies the last tapped row, or the original argument if nothing was tapped, which
            // may be null.
            setSelectedCompetition(currentCompetition)
        }
        closeContainer.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs every time the dialog is shown, setting both height and peekHeight to the display
        // height so the sheet opens fully expanded.
        dialog.setOnShowListener { shownDialog ->
            val sheetDialog = shownDialog as BottomSheetDialog
            val layout = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.layoutParams?.height = getDisplayHeight(this)
            layout?.requestLayout()
            // Throws if the Material bottom sheet container was not found above.
            val sheetBehavior = BottomSheetBehavior.from(layout!!)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior.peekHeight = getDisplayHeight(this)
            // A dim amount of 0 leaves the content behind the sheet undimmed.
            sheetDialog.window?.setDimAmount(0f)
            context?.let {
                activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.colorPrimary)
            }
        }
        return dialog
    }


    private fun createAdapter(): GoalPlaylistFilterAdapter {
        return GoalPlaylistFilterAdapter(
            selectedItem = currentCompetition,
            itemList = arrayListOf(),
            callback = { action ->
                when (action) {
                    is GoalFilterActionView.ItemClickAction -> {
                        (roundRv.adapter as GoalPlaylistFilterAdapter).selectedItem = action.filter
                        // The cast throws if the adapter reports a filter that is not a
                        // CompetitionVo; a tap never dismisses the sheet.
                        currentCompetition = action.filter as CompetitionVo
                    }
                    else -> {}
                }
            },
        )
    }
    /**
     * Sets the selected competition in the view model and closes the sheet
     * */
    private fun setSelectedCompetition(competition: CompetitionVo?) {
        // Updates the local state and the shared view model before dismissing, so observers see
        // the new competition even though the sheet closes.
        currentCompetition = competition
        goalPlaylistVM.setCompetition(competition)
        dismissAllowingStateLoss()
    }

    companion object {

        private const val CURRENT_COMPETITION = "current_competition"

        const val TAG = "SelectCompetitionFragment"

        /**
         * A null competition is stored in the bundle as-is and gives no preselected row.
         */
        fun newInstance(competition: CompetitionVo?) =
            SelectCompetitionFragment().apply {
                arguments = bundleOf(
                    CURRENT_COMPETITION to competition
                )
            }
    }

    override fun getViewModelClass(): Class<GoalPLaylistViewModel> =GoalPLaylistViewModel::class.java

}
