/*
 * Carries nullable title, icineticType, contentApiUrl and contentUrl values as a PreHeaderItem
 * among the search view types.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class DetailHeaderBtnVo(
        val title: String?,
        val icineticType: String?,
        val contentApiUrl: String?,
        val contentUrl: String?
) : ItemSearchViewType.PreHeaderItem()
