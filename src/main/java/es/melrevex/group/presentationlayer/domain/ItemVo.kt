/*
 * Holds one entry of a news block as a Parcelable value that can also be passed wherever an
 * ItemNewsViewType.ItemType is expected. Every field defaults to null, so builders such as
 * liveItemToItemList set only the fields they have. @Parcelize writes every constructor property,
 * so the nested types (MediaXVo, ThemeVo, HtmlCopeVo, GoalVo, SearchItemVo) have to be parcelable
 * as well.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * An entry of a news block (news, audio, video, podcast or programme).
 */
@Parcelize
data class ItemVo(
    val id: Int? = null,
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    val urlFile: String? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val type: String? = null,
    val title: String? = null,
    val shortTitle: String? = null,
    val lead: String? = null,
    val heading: String? = null,
    val description: String? = null,
    val image: String? = null,
    val extendedImage: String? = null,
    val media: List<MediaXVo>? = null,
    val theme: ThemeVo? = null,
    val host: String? = null,
    val hours: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val results: List<HtmlCopeVo>? = null,
    val golLocal: List<GoalVo>? = null,
    val golVisitante: List<GoalVo>? = null,
    val highlightRelatedsWithImg: List<SearchItemVo>? = null,
    val highlightRelatedsWithoutImg: List<SearchItemVo>? = null
) : ItemNewsViewType.ItemType(), Parcelable {
    /**
     * Empty. It is the receiver that the CREATOR extension property below needs in order to exist.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads ItemVo from a parcel by hand.
 */
val ItemVo.Companion.CREATOR: Parcelable.Creator<ItemVo>
    get() = parcelableCreator()
