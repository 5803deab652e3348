/*
 * Shows a full-height bottom sheet where the user picks the search sort order, popularity (SCORE)
 * or most recent (PUB_DATE), and hands that choice to a callback. newInstance supplies the
 * arguments bundle and the callback. onCreateDialog sizes and expands the sheet once it is shown,
 * and onViewCreated preselects the row named by the "order" argument and wires the taps. Tapping a
 * row only calls setSelectedView, which keeps searchOrder and both rows' styling in step. The
 * choice leaves the sheet only when Apply invokes the callback; Close dismisses without reporting
 * anything.
 */
package es.melrevex.group.presentationlayer.feature.search.view.ui

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.melrevex.group.domainlayer.feature.search.SearchOrder
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.utils.getDisplayHeight

class SearchOrderFragment : BottomSheetDialogFragment() {

    /**
     * These lazies read view, so they must first be touched after onCreateView. A read before that
     * would cache null for good, and every later ?. call on it would do nothing.
     */
    private val popularityContainer by lazy { view?.findViewById<LinearLayout>(R.id.fragment_search_order__container__popularity) }
    private val popularityLabel by lazy { view?.findViewById<TextView>(R.id.fragment_search_order__label__popularity) }
    private val popularityImg by lazy { view?.findViewById<ImageView>(R.id.fragment_search_order__img__popularity) }

    private val moreRecentContainer by lazy { view?.findViewById<LinearLayout>(R.id.fragment_search_order__container__more_recent) }
    private val moreRecentLabel by lazy { view?.findViewById<TextView>(R.id.fragment_search_order__label__more_recent) }
    private val moreRecentImg by lazy { view?.findViewById<ImageView>(R.id.fragment_search_order__img__more_recent) }

    private val closeContainer by lazy { view?.findViewById<FrameLayout>(R.id.fragment_search_order__container__close) }
    private val applyBtn by lazy { view?.findViewById<Button>(R.id.fragment_search_order__btn__apply) }

    /**
     * Holds the order Apply reports. It starts at SCORE and changes only when a row is selected,
     * so Apply can report SCORE even when no row is highlighted.
     */
    private var searchOrder = SearchOrder.SCORE

    /**
     * This is set by newInstance. Pressing Apply while it is unset only dismisses the sheet.
     */
    lateinit var callback: ((SearchOrder) -> Unit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_order, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Sizing waits for the show listener, where the sheet's frame is looked up in the shown
        // dialog. Both the frame height and peekHeight equal the display height, so the sheet
        // opens fully expanded and nothing behind it is dimmed.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.layoutParams?.height = getDisplayHeight(this)
            bottomSheet?.requestLayout()
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout?> =
                BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = getDisplayHeight(this)
            it.window?.setDimAmount(0F)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Get start order from arguments
        arguments?.let {
            // A missing "order" key defaults to "score", so popularity is preselected. A null
            // bundle skips this block, and a value other than "score" or "pubdate" matches neither
            // branch; both leave no row highlighted. Example: "order"="pubdate" highlights the
            // more recent row and sets searchOrder to PUB_DATE.
            when (it.getString("order", "score")) {
                "score" -> setSelectedView(SearchOrder.SCORE)
                "pubdate" -> setSelectedView(SearchOrder.PUB_DATE)
            }
        }

        applyBtn?.setOnClickListener {
            if (::callback.isInitialized) callback(searchOrder)
            // dismissAllowingStateLoss closes the sheet even after the host's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        closeContainer?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        popularityContainer?.setOnClickListener {
            setSelectedView(SearchOrder.SCORE)
        }

        moreRecentContainer?.setOnClickListener {
            setSelectedView(SearchOrder.PUB_DATE)
        }

    }

    /**
     * The two rows act as a pair: the chosen one is styled as selected and the other as
     * unselected. Only the call with true writes searchOrder, so the order of the two calls does
     * not change the result.
     */
    private fun setSelectedView(order: SearchOrder) {
        when (order) {
            SearchOrder.PUB_DATE -> {
                setMoreRecentSelected(true)
                setPopularitySelected(false)
            }
            SearchOrder.SCORE -> {
                setPopularitySelected(true)
                setMoreRecentSelected(false)
            }
        }
    }

    private fun setPopularitySelected(isSelected: Boolean) {
        // Deselecting leaves searchOrder alone, because the other row's setter writes it in the
        // same setSelectedView call.
        if (isSelected) {
            searchOrder = SearchOrder.SCORE
        }
        // The selected row gets the grey_search background and the other a transparent one. The
        // row's icon is shown only while the row is selected.
        popularityContainer?.setBackgroundColor(
            if (isSelected) {
                ResourcesCompat.getColor(resources, R.color.grey_search, null)
            } else {
                ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            }
        )

        popularityImg?.visibility = if (isSelected) View.VISIBLE else View.GONE
        popularityLabel?.let {
            TextViewCompat.setTextAppearance(
                it,
                if (isSelected) {
                    R.style.SearchOrderTextSelected
                } else {
                    R.style.SearchOrderTextUnSelected
                }
            )
        }

        popularityImg?.imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources,
                if (isSelected) {
                    R.color.search_text_selected
                } else {
                    R.color.search_text
                },
                null
            )
        )
        // The colour is set after the text appearance so it overrides any colour that the style
        // applies.
        popularityLabel?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (isSelected) {
                    R.color.search_text_selected
                } else {
                    R.color.search_text
                },
                null
            )
        )
    }

    /**
     * Mirror of setPopularitySelected for the PUB_DATE row; any styling change made to one should
     * be made to the other.
     */
    private fun setMoreRecentSelected(isSelected: Boolean) {
        if (isSelected) {
            searchOrder = SearchOrder.PUB_DATE
        }
        moreRecentContainer?.setBackgroundColor(
            if (isSelected) {
                ResourcesCompat.getColor(resources, R.color.grey_search, null)
            } else {
                ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            }
        )

        moreRecentImg?.visibility = if (isSelected) View.VISIBLE else View.GONE

        moreRecentLabel?.let {
            TextViewCompat.setTextAppearance(
                it,
                if (isSelected) {
                    R.style.SearchOrderTextSelected
                } else {
                    R.style.SearchOrderTextUnSelected
                }
            )
        }

        moreRecentImg?.imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources,
                if (isSelected) {
                    R.color.search_text_selected
                } else {
                    R.color.search_text
                },
                null
            )
        )
        moreRecentLabel?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (isSelected) {
                    R.color.search_text_selected
                } else {
                    R.color.search_text
                },
                null
            )
        )
    }

    companion object {

        /**
         * data becomes the arguments read in onViewCreated. Pass a Bundle with "order" set to
         * "score" or "pubdate" to preselect a row, or null for none.
         */
        fun newInstance(
            data: Bundle? = null,
            callback: ((SearchOrder) -> Unit)
        ) = SearchOrderFragment().apply {
            arguments = data

            this.callback = callback
        }


        const val TAG: String = "SearchOrderFragment"
    }

}
