/*
 * Wraps a list of MenuSocialItemVo entries as a single ItemMenuViewType.SocialItem.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.menu.view.adapter.ItemMenuViewType

public data class MenuSocialVo(
    val socialList: List<MenuSocialItemVo>
) : ItemMenuViewType.SocialItem()
