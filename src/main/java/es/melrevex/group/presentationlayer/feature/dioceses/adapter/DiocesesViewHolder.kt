/*
 * Binds one group row: a label with the group name and diocese count, and a nested list of its
 * dioceses that is shown or hidden through expand and collapse labels. onBind must call
 * initAdapter first, so the nested SingleDiocesesAdapter exists before the cast. Inner clicks
 * arrive as DiocesesClickAction, are unwrapped here and sent to diocesesCallback, which the outer
 * adapter wraps again for its own callback.
 */
package es.melrevex.group.presentationlayer.feature.dioceses.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.databinding.ItemDiocesesListBinding
import es.melrevex.group.presentationlayer.domain.DiocesesItemsVo
import es.melrevex.group.presentationlayer.domain.DiocesesListVo
import es.braratra.library.androidextensions.getString
import es.braratra.library.androidextensions.layoutInflater

class DiocesesViewHolder private constructor(
    private val binding: ItemDiocesesListBinding,
    private val diocesesCallback: (DiocesesItemsVo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the row layout for parent without attaching it, because RecyclerView attaches
     * holders itself.
     */
    constructor(parent: ViewGroup, clickCallback: (DiocesesItemsVo) -> Unit) : this(
        ItemDiocesesListBinding.inflate(parent.layoutInflater, parent, false),
        clickCallback
    )

    fun onBind(item: DiocesesListVo) {
        initAdapter()
        val items = item.relatedToCategory.items
        val adapter = binding.itemDiocesesCategoryListDioceses.adapter as SingleDiocesesAdapter
        adapter.itemList = items
        // Every bind starts collapsed, so a recycled holder never keeps the expanded state of the
        // group it showed before.
        binding.itemDiocesesCategoryListDioceses.visibility = View.GONE
        binding.itemDiocesesCategoryLabelExpand.visibility = View.VISIBLE
        binding.itemDiocesesCategoryLabelCollapse.visibility = View.GONE

        // The string resource gets two arguments in this order: the group name, then its number of
        // dioceses.
        val goalText: String = getString(R.string.dioceses_province_name).format(item.name,item.relatedToCategory.items.size)
        binding.itemDiocesesCategoryLabelName.text = goalText
        binding.itemDiocesesCategoryLabelExpand.setOnClickListener {
            // Only expanding is animated; the collapse listener hides the list at once.
            TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
            binding.itemDiocesesCategoryListDioceses.visibility = View.VISIBLE
            binding.itemDiocesesCategoryLabelExpand.visibility = View.GONE
            binding.itemDiocesesCategoryLabelCollapse.visibility = View.VISIBLE
        }
        binding.itemDiocesesCategoryLabelCollapse.setOnClickListener {
            binding.itemDiocesesCategoryListDioceses.visibility = View.GONE
            binding.itemDiocesesCategoryLabelExpand.visibility = View.VISIBLE
            binding.itemDiocesesCategoryLabelCollapse.visibility = View.GONE
        }
    }

    private fun initAdapter() {
        with(binding.itemDiocesesCategoryListDioceses) {
            layoutManager = LinearLayoutManager(context)
            // The nested adapter is created once per holder and reused across binds, so later
            // binds only replace its itemList.
            if (this.adapter == null) {
                adapter = createAdapter()
            }
        }
    }

    private fun createAdapter(): SingleDiocesesAdapter {
        return SingleDiocesesAdapter { item ->
            when (item) {
                is DiocesesActionView.DiocesesClickAction -> diocesesCallback.invoke(item.dioceses)
            }
        }
    }
}
