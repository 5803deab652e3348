/*
 * Shows the details of a news item in a full-height bottom sheet, fetched from the URL passed in
 * the arguments under "url_detail". On every resume the fragment asks the view model for that
 * detail. The observer registered in onViewCreated then either shows the spinner or hides it and
 * fills the labels, or logs a failure. When the dialog is shown it is stretched to the display
 * height, expanded and undimmed. The activity status bar color changes when the dialog is created
 * and is switched to another color on dismiss.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmBottomSheetDialogFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.DetailNewsVo
import es.melrevex.group.presentationlayer.feature.player.view.ui.state.FullPlayerMoreInfoState
import es.melrevex.group.presentationlayer.feature.player.view.ui.viewmodel.FullPlayerMoreInfoViewModel
import es.melrevex.group.presentationlayer.utils.dateFormat
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

class FullPlayerMoreInfoFragment : BaseMvvmBottomSheetDialogFragment<FullPlayerMoreInfoViewModel, DetailNewsLayerBridge, FullPlayerMoreInfoState>() {

    /**
     * Resolved on first use, which is in initModel after the view exists, so the base class must
     * have its view model ready by onViewCreated.
     */
    private val fullplayerMoreInfoVM: FullPlayerMoreInfoViewModel by lazy { viewModelInstance }

    private val loadingPb: ProgressBar? by lazy {
        // Each view lookup force-unwraps the fragment view, so touching these properties before
        // onCreateView or after the view is destroyed throws.
        view!!.findViewById(R.id.fragment_extended_info_media__pb)
    }
    private val lessInfoContainer: FrameLayout by lazy {
        view!!.findViewById(R.id.fragment_extended_info_media__container__less_info)
    }

    private val programLabel: TextView by lazy {
        view!!.findViewById(R.id.fragment_extended_info_media__label__program)
    }

    private val titleLabel: TextView by lazy {
        view!!.findViewById(R.id.fragment_extended_info_media__label__title)
    }

    private val dateLabel: TextView by lazy {
        view!!.findViewById(R.id.fragment_extended_info_media__label__date)
    }

    private val bodyLabel: TextView by lazy {
        view!!.findViewById(R.id.fragment_extended_info_media__label__body)
    }

    companion object {

        const val TAG = "FullPlayerInfoFragment"

        /**
         * Passing no bundle leaves arguments null, and initView then never requests a detail.
         */
        fun newInstance(data: Bundle? = null) = FullPlayerMoreInfoFragment().apply {
            arguments = data
        }
    }

    override fun getViewModelClass(): Class<FullPlayerMoreInfoViewModel> {
        return FullPlayerMoreInfoViewModel::class.java
    }

    override fun getViewInstance(): BottomSheetDialogFragment {
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_extended_info_media, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the fragment fetches the detail again.
        initView()
        // Dismissing with state loss allowed lets the tap close the sheet even after the host
        // state has been saved.
        lessInfoContainer.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // get dialog
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // define peek height (snap) and the state
        dialog.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            // The lookup uses Material's own id for the sheet container that wraps this fragment's
            // layout.
            val layout = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.layoutParams?.apply {
                // Setting the container height to the display height makes the sheet fill the
                // screen instead of wrapping its content.
                height = getDisplayHeight(this@FullPlayerMoreInfoFragment)
            }
            layout?.requestLayout()
            // The force-unwrap throws if the Material container is not found.
            BottomSheetBehavior.from(layout!!).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With the peek height equal to the full height, a collapsed sheet still shows all
                // of its content.
                peekHeight = getDisplayHeight(this@FullPlayerMoreInfoFragment)
            }
            
            // A dim amount of zero leaves the player behind the sheet undimmed.
            sheetDialog.window?.setDimAmount(0f)
            (layout.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                // Removing the behavior from the container's layout params detaches the
                // bottom-sheet drag handling after it has been configured, so the sheet stays
                // where it was placed.
                it.behavior = null
            }
        }
        // This runs when the dialog is built, before it is shown, so the status bar color changes
        // straight away.
        context?.let { context ->
            activity?.window?.statusBarColor = ContextCompat.getColor(
                context, R.color.bg_player_more_info_statusbar
            )
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On dismiss the status bar is switched to a separate color resource rather than back to
        // the value it had before.
        context?.let { context ->
            activity?.window?.statusBarColor = ContextCompat.getColor(
                context, R.color.dissmiss_info
            )
        }
    }

    private fun initModel() {
        // Observing with the view lifecycle stops updates once the view is destroyed, which keeps
        // the lazy view lookups from running without a view.
        fullplayerMoreInfoVM.getDetailState().observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState as FullPlayerMoreInfoState)
                ScreenState.Loading -> loading()
            }
        }
    }

    private fun initView() {
        arguments?.let {
            // A missing or empty URL means no request is made, and the sheet keeps its layout
            // defaults.
            if (it.getString("url_detail").isNullOrEmpty().not()) {
                fullplayerMoreInfoVM.requestDetail(it.getString("url_detail")!!)
            }
        }
    }

    private fun processRenderState(state: FullPlayerMoreInfoState) {
        // The spinner is hidden for both success and error before the state type is checked.
        loadingPb?.isVisible = false
        when {
            state is FullPlayerMoreInfoState.ShowDetails -> state.details?.let {
                renderDetail(it)
            }
            state is FullPlayerMoreInfoState.ShowError ->
                renderError(state.failure)
        }
    }

    private fun loading() {
        loadingPb?.isVisible = true
    }

    private fun renderDetail(details: DetailNewsVo?) {
        details?.let {
            // Each label is updated only when its field is non-empty, so an empty field leaves
            // earlier text in place. Values are parsed as HTML in legacy mode, so markup in the
            // title is rendered.
            if (it.title.isNullOrEmpty().not()) {
                titleLabel.text = HtmlCompat.fromHtml(details.title.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (it.textField.isNullOrEmpty().not()) {
                bodyLabel.text = HtmlCompat.fromHtml(details.textField.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (it.theme?.name.isNullOrEmpty().not() && it.theme != null) {
                programLabel.text = HtmlCompat.fromHtml(details.theme?.name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (it.publicationDate.isNullOrEmpty().not()) {
                // The raw publication date is reformatted with the pattern stored in string
                // resources.
                dateLabel.text = dateFormat(it.publicationDate!!, getString(R.string.date_day_month_text_year))
            }
        }
    }

    private fun renderError(failure: FailureVo?) {
        // Failures are only logged, so the labels keep their previous text.
        Log.w("DetailNewsFragment", "FAILURE: $failure")
    }

}
