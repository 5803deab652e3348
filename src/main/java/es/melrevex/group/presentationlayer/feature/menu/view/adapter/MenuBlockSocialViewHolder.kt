/*
 * Renders a menu row that contains a nested grid of social links and never reads the bound item.
 * On the first bind it builds the grid with SocialManager's span and an adapter over
 * SocialManager's list. The adapter receives the constructor callback, so social taps reach the
 * menu's listener.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.domain.MenuSocialItemVo
import es.melrevex.group.presentationlayer.feature.social_media.SocialManager
import es.melrevex.group.presentationlayer.feature.social_media.view.adapter.MenuSocialAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MenuBlockSocialViewHolder(
    itemView: View,
    val callback: (MenuActionView) -> Unit
) :
    BaseViewTypeHolder<ItemMenuViewType, MenuActionView>(itemView) {

    private val socialRv: RecyclerView by lazy {
        itemView.buildSocialRv()
    }

    private val socialManager: SocialManager = SocialManager(itemView.context)

    override fun onBind(item: ItemMenuViewType, callback: (MenuActionView) -> Unit) {
        val socialList = socialManager.getSocialList().socialList

        socialRv.apply {
            // Each holder creates its adapter once, so later binds fetch the list but keep showing
            // the first one.
            if (adapter == null) {
                layoutManager = GridLayoutManager(context, socialManager.socialSpan)
                adapter = createAdapter(socialList)
            }
        }
    }


    private fun createAdapter(socials: List<MenuSocialItemVo>): MenuSocialAdapter =
        MenuSocialAdapter(socials.toMutableList(), callback)
}
