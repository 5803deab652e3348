/*
 * Binds a plain menu row from a MenuoptionVo: the title, an optional icon, a click on the whole
 * row and a separate "more" button for submenus. The views are looked up lazily through the build
 * helpers, so each one resolves when the first bind touches it. Only top-level rows show the icon,
 * tinted with the menu icon color, while submenu rows hide it after the load has started. An item
 * that is not a MenuoptionVo only gets a row click that reports MenuActionView.None.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.adapter

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.melrevex.group.presentationlayer.domain.OptionVo
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MenuBlockViewHolder(itemView: View, val isSubmenu: Boolean = false) :
    BaseViewTypeHolder<ItemMenuViewType, MenuActionView>(itemView) {
    override fun onBind(
        item: ItemMenuViewType,
        callback: (MenuActionView) -> Unit
    ) {
        (item as? MenuoptionVo)?.let { menuoptionVo ->

            titleSection.text = menuoptionVo.option?.title

            imageSection.apply {
                if (menuoptionVo.option?.icon != null || menuoptionVo.option?.iconId != null) {
                    visibility = View.VISIBLE
                    // The !! holds because the enclosing check means option is non-null. A null
                    // result from getIcon, such as icon null with iconId 0, is passed on as an
                    // empty string.
                    imageSection.loadWithGlide(
                        getIcon(
                            container.context,
                            menuoptionVo.option!!
                        ) ?: "", R.drawable.ic_nav_home)

                    if(!isSubmenu){
                        ImageViewCompat.setImageTintList(
                            imageSection,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.menu_icon_tint
                                )
                            )
                        )
                    }else{
                        visibility = View.GONE
                    }

                } else {
                    visibility = View.GONE
                }
            }

            container.setOnClickListener {
                callback(MenuActionView.ItemContentActionMenu(menuoptionVo))
            }

            moreImg?.setOnClickListener {
                callback(MenuActionView.ItemSubMenuActionMenu(menuoptionVo))
            }

            // The divider and the more button appear only when the option has submenu entries.
            // Both branches set visibility explicitly because a recycled row may still be in the
            // other state.
            if (menuoptionVo.submenuoptions.isNullOrEmpty()) {
                moreDivider?.setVisibility(false)
                moreImg?.setVisibility(false)
            }else {
                moreDivider?.setVisibility(true)
                moreImg?.setVisibility(true)
            }
            // moreImg?.setVisibility yields null when moreImg is null, and without this Unit the
            // run fallback would then also fire for a valid option.
            Unit
        } ?: run {
            // Not a menu option
            container.setOnClickListener {
                callback(MenuActionView.None)
            }
        }
    }
    /**
     * The whole item view is the click target for the row.
     */
    private val container: View = itemView

    private val titleSection: TextView by lazy {
        itemView.buildTitleSection()
    }

    private val imageSection: ImageView by lazy {
        itemView.buildImageSection()
    }

    private val moreImg: ImageView? by lazy {
        itemView.buildMoreImg()
    }

    private val moreDivider: View? by lazy {
        itemView.buildMoreDivider()
    }

    private fun getIcon(context: Context?, option: OptionVo): String? {
        return if (option.icon.isNullOrEmpty() && (option.iconId ?: 0) > 0) {
            Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + context?.resources?.getResourcePackageName(option.iconId!!)
                        + '/' + context?.resources?.getResourceTypeName(option.iconId!!) + '/'
                        + context?.resources?.getResourceEntryName(option.iconId!!)
            ).toString()
        } else {
            option.icon
        }
    }
}
