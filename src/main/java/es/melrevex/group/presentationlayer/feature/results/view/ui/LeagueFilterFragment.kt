/*
 * Shows a full-height bottom sheet that lists leagues, and hands the chosen league to a
 * caller-supplied callback when apply is pressed. The caller passes the league list under
 * "filter_leagues" and an optional preselected league under "league" in the arguments, and passes
 * the callback through newInstance. onViewCreated attaches the adapter, fills it from those
 * arguments and sets the button listeners. Taps in the adapter only update selectedLeague, and
 * nothing reaches the caller until apply is pressed.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.LeagueFilterAdapter
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.LeagueFilterActionView
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

class LeagueFilterFragment : BottomSheetDialogFragment() {

    /**
     * Resolved once on first use through requireView, so these are only valid after onCreateView
     * has returned a view.
     */
    private val contentRv: RecyclerView by lazy { requireView().findViewById(R.id.fragment_filter_leagues__rv__content) }
    private val closeBtn: FrameLayout by lazy { requireView().findViewById(R.id.fragment_filter_leagues__container__close) }
    private val applyBtn: Button  by lazy { requireView().findViewById(R.id.fragment_filter_leagues__btn__apply) }
    /**
     * Both lateinit; set callback through newInstance before the fragment is shown. A dialog that
     * the system recreates has none, so it closes in onCreate.
     */
    lateinit var callback: ((LeagueItemVo) -> Unit)
    /**
     * Assigned from an adapter item click or from the preselected "league" argument.
     */
    lateinit var selectedLeague: LeagueItemVo

    companion object {
        const val TAG = "LeagueFilterFragment"
        /**
         * The bundle becomes the arguments unchanged; with the default null, onViewCreated skips
         * the list and the preselection entirely.
         */
        fun newInstance(data: Bundle? = null, callback: (LeagueItemVo) -> Unit) : LeagueFilterFragment {
            return LeagueFilterFragment().apply {
                arguments = data
                this.callback = callback
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_filter_leagues, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { d ->
                val bttSheetDialog = d as BottomSheetDialog
                val layout: FrameLayout? = bttSheetDialog.findViewById(
                    com.google.android.material.R.id.design_bottom_sheet)
                val params = layout?.layoutParams
                // The sheet container is sized to the display height and the peek height is set to
                // the same value, so the sheet opens fully expanded over the whole screen.
                params?.height = (getDisplayHeight(this@LeagueFilterFragment))
                layout?.requestLayout()
                BottomSheetBehavior.from(layout as View).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = getDisplayHeight(this@LeagueFilterFragment)
                }
                // A dim amount of zero leaves the content behind the sheet undimmed.
                bttSheetDialog.window?.setDimAmount(0f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the adapter is never attached, so the list stays empty and no item can
        // be selected.
        arguments?.let {
            contentRv.apply {
                layoutManager = LinearLayoutManager(context)
                // The adapter is only created when none is set, and it starts with an empty list
                // that the arguments fill below.
                if (adapter == null)
                    adapter = createAdapter()
                addItemDecoration(
                    CustomItemDecoration(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.divider_menu
                        )
                    )
                )
            }
            if (it.containsKey("filter_leagues")) {
                // A missing or empty list is ignored, which leaves the adapter with its initial
                // empty data.
                it.getParcelableArrayList<LeagueItemVo>("filter_leagues")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { leagues ->
                        (contentRv.adapter as? LeagueFilterAdapter)?.updateData(
                            leagues
                        )
                    }
            }

            if (it.containsKey("league")) {
                // The preselected league is stored as the current choice and also marked in the
                // adapter, so pressing apply without tapping an item returns it.
                it.getParcelable<LeagueItemVo>("league")
                    ?.let { league ->
                        selectedLeague = league
                        (contentRv.adapter as? LeagueFilterAdapter)?.setSelected(league)
                    }
            }
        }
        applyBtn.setOnClickListener {
            // The callback is checked because a fragment created without newInstance never had it
            // set; the sheet closes either way.
            if (::callback.isInitialized) callback.invoke(this.selectedLeague)
            dismissAllowingStateLoss()
        }
        closeBtn.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun createAdapter(): LeagueFilterAdapter {
        return LeagueFilterAdapter(mutableListOf()) { action ->
            when (action) {
                is LeagueFilterActionView.ItemClickAction -> {
                    // Only item clicks change the selection; every other adapter action is
                    // ignored.
                    selectedLeague = action.itemVo
                }
                else -> {}
            }
        }
    }
}
