package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype.ItemGoalPlaylistViewType
import kotlinx.parcelize.Parcelize

/**
 * A goal clip: media holds its files, thumb its pictures.
 */
@Parcelize
data class GoalVo(
    val id: Int?,
    val title: String?,
    val shortTitle: String?,
    val type: String?,
    val media: List<MediaVo>?,
    val thumb: List<MediaVo>?,
    val contentUrl: String?,
    val contentApiUrl: String?
) : ItemGoalPlaylistViewType.Item1(), Parcelable
