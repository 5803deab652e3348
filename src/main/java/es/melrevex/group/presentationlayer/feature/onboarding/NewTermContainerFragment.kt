/*
 * Shows a supplied fragment inside a bottom sheet that is stretched to full height, expanded and
 * made non-cancelable once shown. content must be set before the view is created, because
 * onViewCreated attaches it with the child fragment manager. On show, the sheet height and peek
 * height are set from getDisplayHeight and the activity status bar is recolored. The setCancelable
 * override switches tap-outside dismissal and swipe-to-hide on the sheet view.
 */
package es.melrevex.group.presentationlayer.feature.onboarding

import android.app.Dialog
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
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

/**
 * Full height, non-cancelable bottom sheet that hosts the given content fragment
 */
class NewTermContainerFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "NewTermContainerFragment"
        fun newInstance() = NewTermContainerFragment()
    }

    /**
     * Read only in onViewCreated. If it is null there, the sheet shows no child fragment.
     */
    var content: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_term_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transaction is committed only when content is present; otherwise it is left
        // uncommitted.
        childFragmentManager.beginTransaction().apply {
            content?.let {
                replace(R.id.fragment_new_term_container__content, it).commit()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { shownDialog ->
            val sheetDialog = shownDialog as BottomSheetDialog
            // design_bottom_sheet is the Material container inside BottomSheetDialog that holds
            // the inflated layout.
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.layoutParams?.let {
                it.height = getDisplayHeight(this)
            }

            bottomSheet?.requestLayout()

            // The non-null assertion throws if the sheet view was not found.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Making peek height equal the full height keeps a collapsed sheet the same size as an
            // expanded one.
            bottomSheetBehavior.peekHeight = getDisplayHeight(this)

            context?.let {
                activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.colorPrimary)
            }

            // This calls the dialog's own setCancelable, not the override below. With false, back
            // presses no longer cancel the dialog.
            dialog.setCancelable(false)
        }
        return dialog
    }

    override fun setCancelable(cancelable: Boolean) {
        // dialog stays null until the dialog is created, so earlier calls change nothing. Passing
        // true restores tap-outside cancel and swipe-to-hide; passing false removes both.
        dialog.also { dialog ->
            val touchOutside = dialog?.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)
            val bottomSheet =
                dialog?.window?.decorView?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            if (cancelable) {
                touchOutside?.setOnClickListener {
                    if (dialog?.isShowing == true) dialog.cancel()
                }
                bottomSheet?.let { BottomSheetBehavior.from(it).isHideable = true }
            } else {
                touchOutside?.setOnClickListener(null)
                bottomSheet?.let { BottomSheetBehavior.from(it).isHideable = false }
            }
        }
    }
}
