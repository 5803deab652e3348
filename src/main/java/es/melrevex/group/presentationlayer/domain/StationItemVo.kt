package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.stations.view.adapter.viewtype.ItemStationsViewType
import kotlinx.parcelize.Parcelize

/**
 * A station (or the national broadcast, id -1). It is also kept as JSON in the preferences, so the
 * field names are the stored keys.
 */
@Parcelize
data class StationItemVo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    val type: String? = null,
    val address: String? = null,
    val frequency: String? = null,
    val manager: String? = null,
    val name: String? = null,
    val isMainBroadcast: Boolean = false,
    val streamings: List<StationStreamVo>? = null,
    val province: ProvinceVo? = null,
    val contentContactUrl: String? = null,
    val contentHomeUrl: String? = null
) : ItemStationsViewType.Item1(), Parcelable
