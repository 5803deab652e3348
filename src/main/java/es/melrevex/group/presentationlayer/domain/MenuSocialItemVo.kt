/*
 * Holds one social-network menu entry, with its id, title, url, integer icon and SocialType, as an
 * ItemMenuViewType.SocialItem.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.menu.view.adapter.ItemMenuViewType
import es.melrevex.group.presentationlayer.feature.social_media.SocialType

public data class MenuSocialItemVo(
    val id: Int,
    val title: String,
    val url: String,
    val icon: Int,
    val type: SocialType
) : ItemMenuViewType.SocialItem()
