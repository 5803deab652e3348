/*
 * Binds a GoalVo to a playlist row. It sets the title and duration text, loads the thumbnail image
 * and wires two separate tap targets to the callback given to onBind. Views are looked up lazily
 * on first use and then reused across later binds. Items that are not a GoalVo are ignored.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.domainlayer.utils.toMMSS
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview.GoalPlaylistActionView
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype.ItemGoalPlaylistViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class GoalPlaylistViewHolder(itemView: View) : BaseViewTypeHolder<ItemGoalPlaylistViewType, GoalPlaylistActionView>(itemView = itemView) {

    private val goalImg:ImageView by lazy {itemView.findViewById<ImageView>(R.id.goal_img)}

    private val mediaTypeImg:ImageView by lazy {itemView.findViewById<ImageView>(R.id.media_type_img)}

    private val goalTitle:TextView by lazy {itemView.findViewById<TextView>(R.id.goal_title)}

    private val goalDuration:TextView by lazy {itemView.findViewById<TextView>(R.id.goal_duration)}

    private val moreImg:ImageView by lazy {itemView.findViewById<ImageView>(R.id.more_img)}

    override fun onBind(
        item: ItemGoalPlaylistViewType,
        callback: (GoalPlaylistActionView) -> Unit
    ) {

        (item as? GoalVo)?.let { goal ->
            goalTitle.text = goal.title
            // Only the duration of the first media entry is shown. A null or empty media list sets
            // the text to null, which clears it.
            goalDuration.text = goal.media?.getOrNull(0)?.duration
            // The more icon has its own listener, so a tap on it sends a share action rather than
            // the row click.
            moreImg.setOnClickListener { callback(GoalPlaylistActionView.ItemShareAction(goal)) }
            itemView.setOnClickListener { callback(GoalPlaylistActionView.ItemClickAction(goal)) }
            // The image file comes from the thumb entry that MediaUtils.Presset.getBestMedia
            // picks. If that returns null, the file passed is null, and ic_place_holder_news is
            // passed alongside as the placeholder.
            goalImg.loadWithGlide(MediaUtils.Presset.getBestMedia(goal.thumb)?.file, R.drawable.ic_place_holder_news, false)
        }
    }

}
