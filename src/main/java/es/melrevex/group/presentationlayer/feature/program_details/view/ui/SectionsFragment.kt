/*
 * Shows a list of link entries passed in the fragment arguments under "Secciones" and sends each
 * tap to another screen. On every resume, initView sets up the recycler, creates the adapter and
 * divider only on the first pass, then reads the list from the arguments and gives non-empty lists
 * to the adapter. The adapter's click callback builds a bundle holding the item's API URL under
 * "url_detail". It then uses the item's type, and for links its id, to either push a fragment onto
 * MainActivity's stack or open the item's content URL.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.feature.program_details.ProgramDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.LinkVo
import es.melrevex.group.presentationlayer.feature.bishops.view.ui.BishopsFragment
import es.melrevex.group.presentationlayer.feature.dioceses.ui.DiocesesFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.SectionsAdapter
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.SectionsActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.state.ProgramDetailsState
import es.melrevex.group.presentationlayer.feature.program_details.viewmodel.ProgramDetailsViewModel
import es.melrevex.group.presentationlayer.feature.tabs_content.view.ui.TabsContentFragment
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.openLink

class SectionsFragment :
    BaseMvvmFragment<ProgramDetailsViewModel, ProgramDetailsDomainLayerBridge, ProgramDetailsState>() {

    /**
     * Looked up in the current view on each access, which happens in onResume, after onCreateView
     * has inflated the layout that holds this recycler.
     */
    private val sectionsRecycler: RecyclerView
        get() = requireView().findViewById(R.id.fragment_program_details_sections__recycler)

    companion object {
        const val TAG = "SectionsFragment"
        const val DIOCESES_LIST = 2594
        const val BISHOP_LIST = 2595
        // The bundle given here is what initView later searches for the "Secciones" list; a null
        // bundle means nothing is ever rendered.
        fun newInstance(data: Bundle? = null) = SectionsFragment().apply { arguments = data }
    }

    override fun getViewModelClass(): Class<ProgramDetailsViewModel> =
        ProgramDetailsViewModel::class.java

    override fun getViewInstance(): Fragment = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_program_details_sections, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Setup runs on every resume rather than once, so each step inside initView has to
        // tolerate being repeated on the same view.
        initView()
    }

    private fun initView() {
        // A fresh layout manager replaces the previous one on each resume, while the adapter is
        // created only when none is attached yet, so data already loaded into it is kept across
        // resumes.
        sectionsRecycler.layoutManager = LinearLayoutManager(sectionsRecycler.context)
        if (sectionsRecycler.adapter == null) {
            sectionsRecycler.adapter = createAdapter()
        }

        // This decoration object is built on every call but only used when the recycler has none
        // yet, so the drawable and the 16 passed here only matter on the first resume.
        val itemDecoration = CustomItemDecoration(
            ContextCompat.getDrawable(
                sectionsRecycler.context,
                R.drawable.divider_menu
            ),
            16
        )

        // Added once per view, so later resumes don't stack dividers.
        if (sectionsRecycler.itemDecorationCount == 0) sectionsRecycler.addItemDecoration(itemDecoration)

        // Without the "Secciones" key nothing is rendered, and the adapter keeps whatever it
        // already shows.
        arguments?.takeIf { it.containsKey("Secciones") }?.let {
            val list = it.getSerializable("Secciones") as List<LinkVo>?
            renderSections(list)
        }
    }

    private fun renderSections(links: List<LinkVo>?) {
        Log.d(TAG, "RENDER Menu")
        // A null or empty list is ignored rather than clearing the adapter; the safe cast also
        // skips the update if some other adapter type is attached.
        links?.takeIf { it.isNotEmpty() }?.let {
            (sectionsRecycler.adapter as? SectionsAdapter)?.updateData(it)
        }
    }

    private fun createAdapter(): SectionsAdapter {
        // The adapter starts with an empty list and is only filled later through updateData in
        // renderSections.
        return SectionsAdapter(
            arrayListOf(), { actionClick ->
                when (actionClick) {
                    is SectionsActionView.ItemContentActionSections ->
                        actionClick.item.let { item ->
                            bundleOf("url_detail" to item.contentApiUrl).let {
                                // Routing by type: "program" opens another ProgramDetailsFragment,
                                // "link" is resolved by id below, and any other type opens
                                // TabsContentFragment titled with the item's title, or an empty
                                // title when that is null; each fragment receives the same bundle.
                                when (item.icineticType) {
                                    "program" -> (ProgramDetailsFragment.newInstance(it)).apply {
                                        (this@SectionsFragment.activity as MainActivity).addFragment(
                                            this,
                                            "ProgramDetailsFragment",
                                            true
                                        )
                                    }
                                    "link" -> {
                                        // For example, a "link" item with id 2595 opens
                                        // BishopsFragment. A "link" item with an id matching
                                        // neither constant opens its contentUrl through openLink,
                                        // which is skipped when the fragment has no context.
                                        if (actionClick.item.id == DIOCESES_LIST)
                                            (DiocesesFragment.newInstance(it)).apply {
                                                (this@SectionsFragment.activity as MainActivity).addFragment(
                                                    this,
                                                    "Listado de Diócesis",
                                                    true
                                                )
                                            }
                                        else if (actionClick.item.id == BISHOP_LIST)
                                            (BishopsFragment.newInstance(it)).apply {
                                                (this@SectionsFragment.activity as MainActivity).addFragment(
                                                    this,
                                                    "Listado de Obispos",
                                                    true
                                                )
                                            }
                                        else context?.let { openLink(it, item.contentUrl) }
                                    }
                                    else -> (activity as? MainActivity)?.addFragment(
                                        TabsContentFragment.newInstance(it),
                                        item.title.orEmpty(),
                                        true
                                    )
                                }
                            }
                        }
                    else -> {}
                }
            }
        )
    }

    private fun renderError(failureVo: FailureVo) {
        Log.w(TAG, "FAILURE: $failureVo")
    }

}
