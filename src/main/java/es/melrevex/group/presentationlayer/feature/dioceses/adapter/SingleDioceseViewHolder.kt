/*
 * Shows one diocese name inside a group's nested list and reports a tap on the whole row together
 * with its item.
 */
package es.melrevex.group.presentationlayer.feature.dioceses.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.databinding.ItemDiocesesSingleBinding
import es.melrevex.group.presentationlayer.domain.DiocesesItemsVo
import es.braratra.library.androidextensions.layoutInflater

class SingleDioceseViewHolder private constructor(
    private val binding: ItemDiocesesSingleBinding,
    private val diocesesCallback: (DiocesesItemsVo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, clickCallback: (DiocesesItemsVo) -> Unit) : this(
        ItemDiocesesSingleBinding.inflate(parent.layoutInflater, parent, false),
        clickCallback
    )

    fun onBind(item: DiocesesItemsVo) {
        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows rather than an earlier one.
        binding.root.setOnClickListener { diocesesCallback.invoke(item) }
        binding.itemDioceseSingleLabelName.text = item.name
    }

}
