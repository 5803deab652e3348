/*
 * Wraps a paragraph's text as a content item for the search list adapter.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType

data class ParagraphVo(
    val content: String
) : ItemSearchViewType.ContentItem()
