/*
 * Hosts a broadcast list inside a Material bottom sheet that opens fully expanded to display
 * height. Callers set broadcastType, selected and callback on the instance before it is shown.
 * onViewCreated then builds a BroadcastListFragment of that type, hands it the selection and
 * routes its result through setBroadcast. setBroadcast forwards the chosen station and play flag
 * to callback and closes the sheet. The activity's status bar is tinted while the sheet is shown
 * and reset to transparent on dismiss.
 */
package es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

class BroadcastDialogFragment : BottomSheetDialogFragment() {

    companion object {

        const val TAG = "BroadcastDialogFragment"

        fun newInstance(): BroadcastDialogFragment {
            return BroadcastDialogFragment()
        }
    }

    /**
     * This is resolved from the fragment's view on first access, so it may only be read once
     * onCreateView has returned a view.
     */
    private val listFragmentContainer: FrameLayout by lazy {
        view!!.findViewById<FrameLayout>(R.id.fragment_dialog_broadcasts__container__list_broadcast)
    }
    /**
     * If this is null, onViewCreated adds no list and the container stays empty.
     */
    var broadcastType: BroadcastListFragment.BroadcastType? = null
    var selected: StationItemVo? = null
    /**
     * Defaults to a no-op, so setBroadcast can invoke it even when the caller never sets one.
     */
    var callback: (StationItemVo?,Boolean) -> Unit = { _, _ -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded at display height without dimming the background
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // The height and the peek height both equal the display height, so collapsing gives no
            // shorter sheet. requestLayout applies the new height.
            bottomSheet?.layoutParams?.height = getDisplayHeight(this)
            bottomSheet?.requestLayout()
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = getDisplayHeight(this)
            bottomSheetDialog.window?.setDimAmount( 0f)
            // The status bar is recolored only when both the context and the activity window are
            // available.
            context?.let { con ->
                activity?.window?.let { window ->
                    window.statusBarColor = ContextCompat.getColor(con, R.color.colorPrimary)
                }
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss and undoes the tint applied in the show listener.
        context?.let { con ->
            activity?.window?.let { window ->
                window.statusBarColor = ContextCompat.getColor(con,android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_dialog_broadcasts, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        broadcastType?.let {
            BroadcastListFragment.newInstance(it).apply {
                // Picks from the list come back through setBroadcast, so the sheet dismisses
                // itself after forwarding them.
                callback = ::setBroadcast
                // The qualified this copies the dialog's selection into the list fragment's own
                // property.
                selected = this@BroadcastDialogFragment.selected
                setBroadcastListFragment(this)
            }
        }
    }

    internal fun setBroadcast(station: StationItemVo?, playActionCalled: Boolean) {
        callback.invoke(station,playActionCalled)
        // State loss is allowed, so a pick that arrives after state is saved still closes the
        // sheet without throwing.
        dismissAllowingStateLoss()
    }

    private fun setBroadcastListFragment(fragment: Fragment) {
        with(childFragmentManager.beginTransaction()) {
            // replace leaves a single list in the container even if onViewCreated runs again.
            replace(listFragmentContainer.id, fragment)
            commitAllowingStateLoss()
        }
    }
}
