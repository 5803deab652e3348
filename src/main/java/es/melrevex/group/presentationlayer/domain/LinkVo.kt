/*
 * Describes a link as a data class that is an ItemSectionsViewType.Item1, Parcelable and
 * Serializable at once. Only description has a default, so every other field must be passed, even
 * if it is null.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemSectionsViewType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable

/**
 * A link to another page (a section, a tab or a menu entry).
 */
@Parcelize
data class LinkVo(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val description: String? = null,
    val icineticType: String?,
    val icon: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?
) : ItemSectionsViewType.Item1(), Parcelable, Serializable {
    /**
     * Empty receiver for the CREATOR extension property below.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads LinkVo from a parcel by hand.
 */
val LinkVo.Companion.CREATOR: Parcelable.Creator<LinkVo>
    get() = parcelableCreator()
