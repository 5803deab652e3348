/*
 * Binds a mixed list of podcast rows to a RecyclerView. Header, audio and podcast rows each get
 * their own holder and layout, chosen from the same viewType int, and any unknown type falls back
 * to the podcast row. updateData replaces the list contents and animates the change with DiffUtil,
 * matching rows by the id of their AudioVo item.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.AudioVo
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.PodcastActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.PodcastHeaderViewHolder
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.holder.ProgramAudiosItemViewHolder
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.holder.ProgramPodcastItemViewHolder
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class PodcastAdapter(itemList: MutableList<ItemPodcastViewType>,
                     callback: (PodcastActionView) -> Unit) :
    BaseViewTypeAdapter<ItemPodcastViewType, BaseViewTypeHolder<ItemPodcastViewType, PodcastActionView>, PodcastActionView>(
        itemList, callback) {

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemPodcastViewType, PodcastActionView> {
        // Keep this in step with getLayoutResourceIdByViewType, because each holder is built on
        // the view inflated from the layout picked there for the same viewType.
        return when (viewType) {
            ItemPodcastViewType.PodcastViewType.TYPE_HEADER.type -> {
                PodcastHeaderViewHolder(view)
            }
            ItemPodcastViewType.PodcastViewType.TYPE_AUDIO.type -> {
                ProgramAudiosItemViewHolder(view)
            }
            else -> {
                ProgramPodcastItemViewHolder(view)
            }
        }
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return when(viewType) {
            ItemPodcastViewType.PodcastViewType.TYPE_HEADER.type -> {
                R.layout.item_program_details_audios_header
            }
            ItemPodcastViewType.PodcastViewType.TYPE_AUDIO.type -> {
                R.layout.item_program_details_audios
            }
            else -> {
                R.layout.item_program_details_podcast
            }
        }
    }

    /**
     * A null argument leaves the current rows untouched rather than clearing them, and so does a
     * null itemList.
     */
    fun updateData(components: List<ItemPodcastViewType>?) {
        if (components == null) {
            return
        }
        val itemListIt = itemList ?: return
        // The old side is a toList snapshot taken before the clear below. Without it, the diff
        // would compare the new rows against a list that already holds them.
        val diffResult = DiffUtil
            .calculateDiff(
                PodcastsDiffUtilCallback(
                    components,
                    itemListIt.toList()
                )
            )
        // The list is refilled in place because the base adapter keeps this same list. Dispatching
        // afterwards means the adapter already reports the new size when it is notified.
        itemListIt.clear()
        itemListIt.addAll(components)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Only item identity is overridden here. The other DiffUtil.Callback members come from
     * BaseUtilCallback, which is given the same two lists.
     */
    class PodcastsDiffUtilCallback(
        private val new: List<ItemPodcastViewType>,
        private val old: List<ItemPodcastViewType>
    ) : BaseUtilCallback<ItemPodcastViewType>(new, old) {

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Rows count as the same when their AudioVo item ids are equal. Two rows whose item or
            // id is null also match, since null equals null.
            return (old[oldItemPosition] as AudioVo).item?.id == (new[newItemPosition] as AudioVo).item?.id
        }
    }
}
