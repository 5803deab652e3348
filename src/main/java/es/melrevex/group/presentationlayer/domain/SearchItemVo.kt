/*
 * Holds one search result as a parcelable value that is also an ItemSearchViewType.SearchItem, so
 * the same object can sit in the search adapter's list and be passed between Android components in
 * a Parcel.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SearchItemVo(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val socials: SocialsVo?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val type: String?,
    val title: String?,
    val name: String?,
    val shortTitle: String?,
    val lead: String?,
    val allowDownload: Boolean?,
    val mediaX: List<MediaXVo>?,
    val media: List<MediaVo>?,
    val theme: ThemeVo?,
    val podcastURL: String?,
    val tags: List<ThemeVo>?,
    val authors: List<AuthorVo>?,
    val itemType: @RawValue ItemSearchViewType = ItemSearchViewType.SearchItem(),
    val relatedTitle: String?
) : ItemSearchViewType.SearchItem(), Parcelable
