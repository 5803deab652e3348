/*
 * A bottom sheet dialog that asks the shared LiveContainerViewModel for live info and, when a
 * render state arrives, places a child fragment in its container: LiveInfoFragment, or
 * LiveMoreFragment with the LiveVo passed in a bundle. The order comes from the fragment
 * lifecycle: onCreate sets the sheet style, onCreateDialog adds the sizing logic that runs when
 * the dialog is shown, and onViewCreated subscribes to state, hands the view model a dismiss
 * callback and only then fires the request. The sheet closes either when it collapses or when the
 * view model invokes that callback.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.feature.info_live.view.state.LiveContainerState
import es.melrevex.group.presentationlayer.feature.info_live.viewmodel.LiveContainerViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

class LiveContainerFragment : BottomSheetDialogFragment() {

    // ------------------------------------------------------------------------------------------------
    // Variables
    // ------------------------------------------------------------------------------------------------

    private val liveViewModel: LiveContainerViewModel by sharedViewModel(
        qualifier = named("liveViewModel"))

    /**
     * Only its selectedStation is read, in renderLiveInfo, to choose between the two child
     * fragments.
     */
    private val currentLiveManager: CurrentLiveManager by inject(qualifier = named("currentLiveManager"))

    // ------------------------------------------------------------------------------------------------
    // Inherited functions
    // ------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run here because onCreate comes before onCreateDialog, which builds the dialog
        // with this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_live_container, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown and the sheet's frame can be found; if the dialog
        // is not a BottomSheetDialog or the frame is missing, both lookups give null and the sheet
        // is left unsized.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as? BottomSheetDialog
            val layout =
                bottomSheetDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.let {
                // The cap is a fraction of the full screen height, for example 2000 px * 0.7 =
                // 1400 px.
                val maxHeight =
                    (Resources.getSystem().displayMetrics.heightPixels * MAX_HEIGHT).toInt()
                val behavior = BottomSheetBehavior.from(layout)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                behavior.peekHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                                bottomSheet.layoutParams.height = maxHeight
                                bottomSheet.invalidate()
                            }
                            // Collapsing the sheet, for instance by dragging it down, closes the
                            // dialog rather than leaving it at peek height.
                            BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                        }
                    }
                })
                // Opens the sheet fully expanded instead of at peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
    }

    // ------------------------------------------------------------------------------------------------
    // Private functions
    // ------------------------------------------------------------------------------------------------

    private fun initModel() {

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed;
        // ScreenState values other than Render are ignored, and a renderState that is not a
        // LiveContainerState throws ClassCastException at the cast.
        liveViewModel.getLiveContainerState().observe(viewLifecycleOwner) { newState ->

            when (newState) {
                is ScreenState.Render<*> -> processRenderState(newState.renderState as LiveContainerState)

                else -> Unit
            }
        }

        // Callback de cierre del dialog
        liveViewModel.dismissCallback = { dismissCallback() }
        // Called last so the observer and dismissCallback are already in place when the view model
        // handles the request.
        makeRequest()
    }

    private fun processRenderState(renderState: LiveContainerState) {

        when (renderState) {
            is LiveContainerState.ShowLive -> renderLiveInfo(renderState.live)
            is LiveContainerState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderLiveInfo(live: LiveVo) {
        // Si hay selectedstation no señor
        if (live.metadata?.streams?.onTheAir.isNullOrEmpty() && currentLiveManager.selectedStation == null) {
            Log.d(TAG, "Streams: ${live.metadata?.title}")

            renderOneLive()
        } else {
            renderMoreLive(live)
        }

    }

    private fun renderError(failure: FailureVo) {
        // Logs the failure at warning level under TAG.
        Log.w(TAG, "FAILURE: $failure")
        onDestroyView()
    }

    private fun makeRequest() {
        liveViewModel.requestLiveInfo()
    }

    private fun renderOneLive() {
        // replace removes any child already in the container, so repeated render states leave only
        // one child there.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_live__container__info,
                LiveInfoFragment.newInstance(),
                "LiveInfoFragment"
            )
            .commit()
    }

    private fun renderMoreLive(live: LiveVo) {
        // The LiveVo is passed under the "live_audio" key; bundleOf throws
        // IllegalArgumentException for a value type a Bundle cannot hold.
        val bundle = bundleOf("live_audio" to live)

        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_live__container__info,
                LiveMoreFragment.newInstance(bundle),
                "LiveMoreFragment"
            )
            .commit()
    }

    // ------------------------------------------------------------------------------------------------
    // Internal functions
    // ------------------------------------------------------------------------------------------------

    internal fun dismissCallback() {
        // Allowing state loss means the view model can trigger this after the fragment's state has
        // been saved without an IllegalStateException being thrown.
        dismissAllowingStateLoss()
    }

    // ------------------------------------------------------------------------------------------------
    // Companion
    // ------------------------------------------------------------------------------------------------

    companion object {

        const val TAG = "LiveContainerFragment"
        /**
         * Fraction of the screen height applied to the expanded sheet in onCreateDialog.
         */
        private const val MAX_HEIGHT = 0.7

        /**
         * The arguments may be null, and no code in this class reads them.
         */
        fun newInstance(data: Bundle? = null) = LiveContainerFragment().apply {
            arguments = data
        }
    }
}
