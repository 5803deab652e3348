/*
 * Inflates and fills one playlist row, and passes taps on the share icon and on the whole row to
 * the adapter as row positions. The secondary constructor inflates the layout; onBind writes the
 * entry's texts, added date and type icon into the views.
 */
package es.melrevex.group.presentationlayer.feature.playlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.playlist.PlaylistVo
import java.text.SimpleDateFormat
import java.util.Locale

class PlaylistViewHolder private constructor(
        view: View,
        private val shareCallback: (position: Int) -> Unit,
        private val contentCallback: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Each view is looked up once, on first use, and then reused across rebinds.
     */
    private val titleTv by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.item_playlist__label__title)
    }
    private val subtitleTv by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.item_playlist__label__subtitle)
    }
    private val typeImg by lazy {
        itemView.findViewById<AppCompatImageView>(R.id.item_playlist__img__type)
    }
    private val durationTv by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.item_playlist__label__duration)
    }
    private val timeTv by lazy {
        itemView.findViewById<TextView>(R.id.item_playlist__label__time)
    }
    private val shareView by lazy {
        itemView.findViewById<AppCompatImageView>(R.id.item_playlist__img__share)
    }

    init {
        // Listeners are set once per holder and read adapterPosition at tap time, so a recycled
        // row reports its current position, not its original one.
        shareView.setOnClickListener { shareCallback(adapterPosition) }
        view.setOnClickListener { contentCallback(adapterPosition) }
    }

    constructor(
            parent: ViewGroup,
            shareCallback: (position: Int) -> Unit,
            contentCallback: (position: Int) -> Unit
    ) : this(
            LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false),
            shareCallback,
            contentCallback
    )

    fun onBind(item: PlaylistVo) {
        titleTv.text = item.title
        subtitleTv.text = item.subtitle
        durationTv.text = item.duration
        // Builds a new formatter on each bind; for example, 5 March in an English locale gives "05
        // March" inside the added_on text.
        timeTv.text = itemView.context.getString(R.string.added_on, SimpleDateFormat("dd MMMM", Locale.getDefault()).format(item.addedTime))
        // Any type other than "video" or "audio", including null, shows the podcast icon.
        typeImg.setImageResource(when (item.type) {
            "video" -> R.drawable.ic_video_red
            "audio" -> R.drawable.ic_sound
            else -> R.drawable.ic_podcast
        })
    }
}
