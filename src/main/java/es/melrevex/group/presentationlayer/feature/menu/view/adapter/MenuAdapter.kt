/*
 * Maps menu items to one of two row layouts and holders, and replaces the item list in place with
 * a computed diff. An item is treated as social only when it is a MenuoptionVo whose option has
 * icineticType "social_menu". Every other item, and any unknown view type, falls back to the plain
 * menu row. Each plain row holder receives isSubmenu, and each social holder receives the adapter
 * callback.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MenuAdapter(
    itemListMenuViewType: List<ItemMenuViewType>?,
    callback: (MenuActionView) -> Unit,
    val isSubmenu : Boolean = false
) : BaseViewTypeAdapter<ItemMenuViewType, BaseViewTypeHolder<ItemMenuViewType, MenuActionView>, MenuActionView>(
    itemListMenuViewType,
    callback
) {

    override fun getLayoutResourceIdByViewType(viewType: Int): Int =
        when (viewType) {
            ItemMenuViewType.Item1().viewTypeId ->
                R.layout.item_menu
            ItemMenuViewType.SocialItem().viewTypeId ->
                R.layout.view_menu_social
            else -> R.layout.item_menu
        }

    /**
     * A non-MenuoptionVo item or a null option makes the as? chain yield null, which never equals
     * the string, so such items get the plain row type.
     */
    override fun getIdViewTypeByItem(item: ItemMenuViewType): Int =
        if ((item as? MenuoptionVo)?.option?.icineticType == "social_menu") {
            ItemMenuViewType.SocialItem().viewTypeId
        } else {
            ItemMenuViewType.Item1().viewTypeId
        }

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemMenuViewType, MenuActionView> =
        when (viewType) {
            ItemMenuViewType.Item1().viewTypeId -> MenuBlockViewHolder(view,isSubmenu )
            ItemMenuViewType.SocialItem().viewTypeId -> MenuBlockSocialViewHolder(view, callback)
            else -> MenuBlockViewHolder(view,isSubmenu )
        }

    /**
     * A null argument, or an adapter with no backing list, leaves the displayed data unchanged.
     */
    fun updateData(items: List<ItemMenuViewType>?) {
        items?.let {
            itemList?.let { currentList ->
                val diffResult = DiffUtil.calculateDiff(
                    MenuDiffUtilCallback(it, currentList.toList())
                )
                // The diff is calculated against a copy of the old list before clear runs, so
                // clearing the backing list cannot alter the old snapshot.
                currentList.clear()
                currentList.addAll(it)
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    class MenuDiffUtilCallback(
        private var new: List<ItemMenuViewType>,
        private var old: List<ItemMenuViewType>
    ) : BaseUtilCallback<ItemMenuViewType>(new, old) {
        /**
         * Rows are matched by id, and the hard casts require every item in both lists to be a
         * MenuoptionVo.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            (old[oldItemPosition] as MenuoptionVo).id == (new[newItemPosition] as MenuoptionVo).id
    }
}
