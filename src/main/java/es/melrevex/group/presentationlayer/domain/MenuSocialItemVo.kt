package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.menu.view.adapter.ItemMenuViewType
import es.melrevex.group.presentationlayer.feature.social_media.SocialType

/**
 * One social entry, grouped into MenuSocialVo.
 */
public data class MenuSocialItemVo(
    val id: Int,
    val name: String,
    val url: String,
    val icon: Int,
    val socialType: SocialType
) : ItemMenuViewType.SocialItem()
