/*
 * A full-height bottom sheet lets the user pick one round and hands it to the goal playlist view
 * model that is shared with the hosting activity. The starting selection comes from the arguments
 * set by newInstance, and the list of rounds comes from the view model's LiveData. Taps in the
 * adapter move both the adapter's highlighted item and the local currentRound. The view model is
 * only told about a round when the apply button is pressed; the close area dismisses the sheet
 * without applying anything.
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
import es.melrevex.group.presentationlayer.domain.RoundVo
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.GoalPlaylistFilterAdapter
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview.GoalFilterActionView
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.state.GoalPlaylistState
import es.melrevex.group.presentationlayer.feature.goals_playlist.viewmodel.GoalPLaylistViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

class SelectRoundFragment : BaseMvvmBottomSheetDialogFragment<GoalPLaylistViewModel, GoalsPlaylistDomainLayerBridge, GoalPlaylistState>() {
    /**
     * Read lazily on first access, so it picks up viewModelInstance as set by initViewModel rather
     * than reading it when the fragment is constructed.
     */
    private val goalPlaylistVM: GoalPLaylistViewModel by lazy {
        viewModelInstance
    }

    override fun getViewInstance(): BottomSheetDialogFragment {
        return this
    }

    override fun getViewModelClass(): Class<GoalPLaylistViewModel> = GoalPLaylistViewModel::class.java

    /**
     * Pending selection, seeded from the arguments and replaced on each item tap; apply sends
     * whatever it holds, and null means no round.
     */
    private var  currentRound: RoundVo? = null

    /**
     * These lookups use view!!, so they must first be touched while the view exists; the first
     * result is cached by lazy.
     */
    private val titleLabel: TextView by lazy {
        view!!.findViewById(R.id.fragment_select_round__label__title)
    }

    private val roundRv: RecyclerView by lazy {
        view!!.findViewById(R.id.fragment_select_round__rv__rounds)
    }

    private val applyBtn: Button by lazy {
        view!!.findViewById(R.id.fragment_select_round__btn__apply)
    }

    private val closeContainer: FrameLayout by lazy {
        view!!.findViewById(R.id.fragment_select_round__container__less_info)
    }

    override fun initViewModel() {
            // The view model is scoped to the activity cast as MainActivity, so other screens in
            // that activity share this instance and see the round set here.
            setViewModelInstanceBase(ViewModelProviders.of(context as MainActivity).get(getViewModelClass()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_round, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleLabel.text = getString(R.string.goal_playlist_filter_rounds__label__title)
        // Read before createAdapter runs, so the adapter starts with the incoming round
        // highlighted.
        currentRound = arguments?.getParcelable(SELECTED_ROUND)

        with(roundRv) {
            layoutManager = LinearLayoutManager(context)
            if (adapter == null) {
                adapter = createAdapter()
            }
        }

        // Each emission replaces the adapter's rows; the cast holds because the adapter always
        // comes from createAdapter.
        goalPlaylistVM.getRoundsGoal().observe(viewLifecycleOwner) { data: List<RoundVo> ->
            Log.d("TEST ROUNDS", data.getOrNull(0)?.name ?: "")
            (roundRv.adapter as GoalPlaylistFilterAdapter).updateData(data)
        }

        applyBtn.setOnClickListener {
            setSelectedRound(currentRound)
        }
        // Dismisses without calling setRound, so any taps made in the sheet are discarded.
        closeContainer.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expand the sheet to the full display height once shown
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            // Setting both the height and the peekHeight to the display height makes the sheet
            // fill the screen even in its collapsed state.
            bottomSheet?.layoutParams?.height = getDisplayHeight(this)
            bottomSheet?.requestLayout()

            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
                bottomSheet!!
            )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = getDisplayHeight(this)
            // A dim amount of zero removes the shade that is normally drawn behind the sheet.
            bottomSheetDialog.window?.setDimAmount(0f)
            // This colours the activity's window, not the dialog's, so the status bar keeps this
            // colour after the sheet closes.
            context?.let { c -> activity?.window?.statusBarColor = ContextCompat.getColor(c, R.color.colorPrimary) }
        }
        return dialog

    }

    private fun createAdapter(): GoalPlaylistFilterAdapter {
        return GoalPlaylistFilterAdapter(
            currentRound,
            ArrayList(),
        ) { action ->
            when (action) {
                is GoalFilterActionView.ItemClickAction -> {
                    (roundRv.adapter as GoalPlaylistFilterAdapter).selectedItem = action.filter
                    // The cast assumes that every filter item this adapter emits is a RoundVo.
                    currentRound = action.filter as RoundVo
                    }
                    else -> {}
                }
            }
    }

    private fun setSelectedRound(round: RoundVo?) {
        goalPlaylistVM.setRound(round)
        dismissAllowingStateLoss()
    }

    companion object {
        const val SELECTED_ROUND = "selected_round"
        const val TAG = "SelectRoundFragment"
        /**
         * The round travels as a Parcelable in the arguments bundle; a null round is stored as
         * null and read back as no selection.
         */
        fun newInstance(selectedRound: RoundVo?): SelectRoundFragment {
            return SelectRoundFragment().apply {
                arguments = bundleOf(Pair(SELECTED_ROUND, selectedRound))
            }
        }
    }
}
