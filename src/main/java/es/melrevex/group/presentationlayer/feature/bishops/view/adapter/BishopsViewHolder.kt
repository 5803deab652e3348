/*
 * Binds one category row: its name plus a nested bishop list that starts hidden and that the user
 * can expand or collapse. The nested SingleBishopAdapter is made once per holder and kept across
 * binds, so a recycled holder only receives a new list. That adapter reports clicks as
 * BishopClickAction; the holder unwraps the item and passes it to the callback from
 * BishopsAdapter, which wraps it again for the screen.
 */
package es.melrevex.group.presentationlayer.feature.bishops.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import es.melrevex.group.presentationlayer.databinding.ItemBishopsCategoryBinding
import es.melrevex.group.presentationlayer.domain.BishopCategoryVo
import es.melrevex.group.presentationlayer.domain.BishopItemVo
import es.braratra.library.androidextensions.layoutInflater

class BishopsViewHolder private constructor(
    private val binding: ItemBishopsCategoryBinding,
    private val bishopCallback: (BishopItemVo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, clickCallback: (BishopItemVo) -> Unit) : this(
        ItemBishopsCategoryBinding.inflate(parent.layoutInflater, parent, false),
        clickCallback
    )

    //region Public api
    fun onBind(item: BishopCategoryVo) {
        // Must run before the cast below, which fails while the nested list has no adapter.
        initAdapter()
        // A null items list shows no bishops.
        (binding.itemBishopsCategoryListBishops.adapter as SingleBishopAdapter).itemList = item.items.orEmpty()
        // Each category starts collapsed, whatever the recycled holder showed before.
        binding.itemBishopsCategoryListBishops.visibility = View.GONE
        binding.itemBishopsCategoryLabelExpand.visibility = View.VISIBLE
        binding.itemBishopsCategoryLabelCollapse.visibility = View.GONE
        binding.itemBishopsCategoryLabelName.text = item.catName
        binding.itemBishopsCategoryLabelExpand.setOnClickListener {
            // Only expanding is animated; collapsing below switches visibility at once.
            TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
            binding.itemBishopsCategoryListBishops.visibility = View.VISIBLE
            binding.itemBishopsCategoryLabelExpand.visibility = View.GONE
            binding.itemBishopsCategoryLabelCollapse.visibility = View.VISIBLE
        }
        binding.itemBishopsCategoryLabelCollapse.setOnClickListener {
            binding.itemBishopsCategoryListBishops.visibility = View.GONE
            binding.itemBishopsCategoryLabelExpand.visibility = View.VISIBLE
            binding.itemBishopsCategoryLabelCollapse.visibility = View.GONE
        }
    }
    //endregion

    //region Private api
    private fun initAdapter() {
        binding.itemBishopsCategoryListBishops.apply {
            // A new layout manager is set on every bind, even when the adapter is reused.
            layoutManager = LinearLayoutManager(context)
            // Keeps the existing adapter, and so its click wiring, when the holder is rebound.
            if (adapter == null) {
                adapter = createAdapter()
            }
        }
    }

    private fun createAdapter(): SingleBishopAdapter {
        return SingleBishopAdapter { action ->
            if (action is BishopsActionView.BishopClickAction) {
                bishopCallback(action.bishop)
            }
        }
    }
    //endregion
}
