/*
 * Binds a news header item into the detail list: heading, title, lead, author block with social
 * icons, date line, read time, HTML results, goals list and a header media area. onBind passes
 * only NewsHeaderVo items to renderDetail. renderDetail fills the text parts, then calls
 * renderResults, renderGoals and renderHeader in that order. The media area shows either a YouTube
 * player or an image loaded with Glide, plus play/info overlays and previous/next arrows; taps go
 * back through the callback as SearchActionView actions. changeImageHeader is called from outside
 * with a new position and reuses the same footer, click and arrow helpers. Views are found lazily
 * by id, and results and goals are filled only once per view.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.AuthorDetailsVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.HtmlCopeVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.NewsHeaderVo
import es.melrevex.group.presentationlayer.feature.detail.view.util.YoutubePlayerViewCallback
import es.melrevex.group.presentationlayer.feature.news.view.adapter.GoalsSungAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils.Presset
import es.melrevex.group.presentationlayer.utils.dateFormat
import es.melrevex.group.presentationlayer.utils.fromHtml
import es.melrevex.group.presentationlayer.utils.hide
import es.melrevex.group.presentationlayer.utils.htmlToText
import es.melrevex.group.presentationlayer.utils.inflateWebViewResults
import es.melrevex.group.presentationlayer.utils.invisible
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.show
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import java.util.Locale

/**
 * Row holder from BaseViewTypeHolder, typed on ItemSearchViewType items and SearchActionView
 * callbacks, so every user action leaves this class as a SearchActionView.
 */
class DetailNewsHeaderViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {
    /**
     * Each view is looked up by id on first access and then cached for the life of the holder, so
     * a missing id fails at that first use rather than when the holder is built.
     */
    private val labelHeading: AppCompatTextView by lazy { itemView.labelHeading() }
    private val labelTitle: AppCompatTextView by lazy { itemView.labelTitle() }
    private val labelSubtitle: AppCompatTextView by lazy { itemView.labelSubtitle() }
    private val imgMedia: ImageView by lazy { itemView.imgMedia() }
    /**
     * Looked up straight by id here instead of through one of the View extension helpers at the
     * bottom of the file.
     */
    private val youTubePlayerView: YouTubePlayerView by lazy {
        itemView.findViewById(R.id.fragment_detail__youtube_player__view)
    }
    private val labelMediaInfo: AppCompatTextView by lazy { itemView.labelMediaInfo() }
    private val resultsContainer: LinearLayout by lazy { itemView.resultsContainer() }
    private val goalsLayout: View by lazy { itemView.viewNewsGoal() }
    /**
     * Resolved inside goalsLayout, so reading it first resolves goalsLayout.
     */
    private val localGoalsRV: RecyclerView by lazy {
        goalsLayout.findViewById(R.id.view_news_goal__rv__local)
    }
    private val labelDate: AppCompatTextView by lazy { itemView.labelDate() }
    private val labelReadTime: AppCompatTextView by lazy { itemView.labelReadTime() }
    private val authorContainer: LinearLayout by lazy { itemView.authorContainer() }
    private val authorName: TextView by lazy { itemView.authorName() }
    private val authorImg: ImageView by lazy { itemView.authorImg() }
    private val authorLead: TextView by lazy { itemView.authorLead() }
    private val containerRss: LinearLayout by lazy { itemView.containerRss() }
    private val authorRss1: ImageView by lazy { itemView.authorRss1() }
    private val authorRss2: ImageView by lazy { itemView.authorRss2() }
    private val authorRss3: ImageView by lazy { itemView.authorRss3() }
    private val containerPlay: FrameLayout by lazy { itemView.containerPlay() }
    private val containerInfo: LinearLayout by lazy { itemView.containerInfo() }
    private val imgMediaType: ImageView by lazy { itemView.imgMediaType() }
    private val labelDuration: TextView by lazy { itemView.labelDuration() }
    private val previousMedia: ImageView by lazy { itemView.previousMedia() }
    private val nextMedia: ImageView by lazy { itemView.nextMedia() }

    /**
     * Only used to get a Context for string resources in renderDetail and getTextDataDate.
     */
    private val container: View = itemView

    /**
     * Any other ItemSearchViewType falls through the when and leaves the views as they were.
     */
    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        when (item) {
            is NewsHeaderVo -> renderDetail(item, callback)
        }
    }

    private fun renderDetail(detail: NewsHeaderVo, callback: (SearchActionView) -> Unit) {
        // Only the empty case touches visibility; the text branch leaves whatever visibility the
        // view already had.
        if (!detail.heading.isNullOrEmpty()) {
            labelHeading.text = detail.heading
        } else {
            labelHeading.visibility = View.GONE
        }

        // An empty title or lead leaves the label's existing text in place.
        if (!detail.title.isNullOrEmpty()) {
            labelTitle.text = detail.title
        }

        if (!detail.lead.isNullOrEmpty()) {
            // The lead is HTML and is parsed into styled text.
            labelSubtitle.text = detail.lead?.fromHtml()
        }

        setAuthorView(detail, callback)

        // Always set, even when both dates are null; how nulls render depends on dateFormat.
        labelDate.text = getTextDataDate(detail.publicationDate, detail.lastModifiedDate)

        // A read time of 0 hides the label; for example 5 is passed into the R.string.read_time
        // pattern as its argument.
        if (detail.readTime != 0) {
            labelReadTime.text =
                String.format(container.context.getString(R.string.read_time), detail.readTime)
        } else {
            labelReadTime.visibility = View.GONE
        }

        renderResults(detail.results)

        renderGoals(detail, callback)

        // The header is rendered last, after the author, date, results and goals sections.
        renderHeader(detail, callback)
    }

    private fun renderHeader(detail: NewsHeaderVo, callback: (SearchActionView) -> Unit) {
        // A streaming object wins over the media list; with neither, multimedia is null and the
        // image falls back to the placeholder.
        val multimedia = detail.streaming ?: detail.media?.firstOrNull()

        when {
            // A non-blank YouTube id takes priority over streaming and images: the image is hidden
            // but keeps its space, and the player is shown.
            !detail.youtubeID.isNullOrBlank() -> {
                imgMedia.visibility = View.INVISIBLE
                youTubePlayerView.visibility = View.VISIBLE
                youTubePlayerView.getYouTubePlayerWhenReady(
                    YoutubePlayerViewCallback(detail.youtubeID)
                )
            }

            detail.streaming != null -> {
                // With streaming, the preview image comes from the first media item's best file,
                // not from the streaming object.
                val videoMedia = Presset.getBestMedia(detail.media?.firstOrNull()?.media)
                imgMedia.loadWithGlide(
                    videoMedia?.file.toString(),
                    R.drawable.ic_place_holder_news
                )
            }

            else -> {
                val mediaStreaming = Presset.getBestMedia(multimedia?.media)

                // Prefers the best media's image, then its file, then the first thumbnail of the
                // item.
                val imgUrlStream = when {
                    mediaStreaming?.image != null -> mediaStreaming.image
                    mediaStreaming?.file != null -> mediaStreaming.file
                    else -> multimedia?.thumb?.firstOrNull()?.file
                }

                imgMedia.loadWithGlide(
                    imgUrlStream,
                    R.drawable.ic_place_holder_news
                )
            }
        }

        // The footer uses the author-styled HTML from getTitleFooterMedia and falls back to the
        // plain media title when that returns null.
        if (!multimedia?.title.isNullOrEmpty()) {
            labelMediaInfo.text = getTitleFooterMedia(multimedia) ?: multimedia?.title
        }

        imgMedia.contentDescription = detail.title

        setHeaderOnClick(multimedia, callback)

        // Arrows are only offered for a plain media list: non-empty, no streaming and no YouTube
        // id. Binding starts at position 0.
        if (!detail.media.isNullOrEmpty() && detail.streaming == null) {

            if (detail.youtubeID.isNullOrBlank()) {
                setNextPreviousImages(detail, 0)

                previousMedia.setOnClickListener {
                    callback(SearchActionView.ItemPreviousMediaAction)
                }

                nextMedia.setOnClickListener {
                    callback(SearchActionView.ItemNextMediaAction)
                }
            } else {
                previousMedia.setVisibility(false)
                nextMedia.setVisibility(false)
            }

        } else {
            previousMedia.setVisibility(false)
            nextMedia.setVisibility(false)
        }

        // True for any type other than "image", including a null type, or whenever streaming is
        // present; for example type "image" with streaming still counts as video.
        val validateVideo = !(multimedia?.type == "image")
                || detail.streaming != null

        // The YouTube player has its own controls, so the overlays are hidden whenever an id is
        // set.
        if (validateVideo && detail.youtubeID.isNullOrBlank()) {
            setMediaButtons(multimedia)
        } else {
            hideMediaButtons()
        }
    }

    private fun setAuthorView(detail: NewsHeaderVo, callback: (SearchActionView) -> Unit) {
        // Only the first author is shown; a null or empty list hides the whole block.
        if (detail.authors.isNullOrEmpty()) {
            authorContainer.setVisibility(false)
        } else {
            // The block shows when the first author has either an icon or a name.
            if (!detail.authors?.get(0)?.icon.isNullOrEmpty() ||
                !detail.authors?.get(0)?.name.isNullOrEmpty()
            ) {
                authorContainer.setVisibility(true)

                authorName.setOnClickListener {
                    detail.authors?.let {
                        callback(SearchActionView.ItemAuthorAction(it.first()))
                    }
                }

                // The authors list is known to be non-empty from the check above.
                with(detail.authors!![0]) {
                    loadHeaderButtons(this)

                    // Author lead is HTML, parsed in legacy mode; an empty lead hides its label.
                    if (!lead.isNullOrEmpty()) {
                        authorLead.text = HtmlCompat.fromHtml(lead!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    } else {
                        authorLead.visibility = View.GONE
                    }
                    if (!icon.isNullOrEmpty()) {
                        authorImg.loadWithGlide(
                            icon,
                            R.drawable.ic_place_holder_news,
                            true
                        )
                    }

                    authorName.text = name
                    // The name colour depends only on whether the author has a contentApiUrl.
                    with(contentApiUrl) {
                        if (!isNullOrEmpty()) {
                            authorName.setTextColor(
                                ContextCompat.getColor(authorName.context, R.color.colorSecondary)
                            )
                        } else {
                            authorName.setTextColor(
                                ContextCompat.getColor(authorName.context, R.color.black)
                            )
                        }
                    }
                }
            } else {
                authorContainer.setVisibility(false)
            }
        }
    }

    private fun setMediaButtons(multiMedia: MediaXVo?) {
        // A null or unknown type gets the same sound icon as "audio".
        val drawableId = when (multiMedia?.type) {
            "podcast" -> R.drawable.ic_podcast
            "audio" -> R.drawable.ic_sound
            "video" -> R.drawable.ic_video_red
            else -> R.drawable.ic_sound
        }
        imgMediaType.setImageResource(drawableId)

        val mediaVideo = Presset.getBestMedia(multiMedia?.media)
        // Duration comes from the media Presset.getBestMedia picks and may be null, which clears
        // the label.
        labelDuration.text = mediaVideo?.duration

        containerPlay.show()
        containerInfo.show()

        // With a null type the overlays are first shown and then hidden again, so the end result
        // is hidden.
        if (multiMedia?.type == null) {
            hideMediaButtons()
        }
    }

    private fun hideMediaButtons() {
        containerPlay.hide()
        containerInfo.hide()
    }

    /**
     * Called when the user moves through the header media. Here position picks the media item and
     * decides which arrows show. When the media has no author name, the footer falls back to the news title, not the
     * media title.
     */
    fun changeImageHeader(detail: NewsHeaderVo, position: Int, callback: (SearchActionView) -> Unit) {
        imgMedia.let {
            // Streaming overrides the position. Without streaming, a position outside the media
            // list gives null and nothing in the header changes.
            val multimedia = detail.streaming ?: detail.media?.getOrNull(position)
            multimedia?.let {
                if (!multimedia.title.isNullOrEmpty()) {
                    labelMediaInfo.text =
                        getTitleFooterMedia(multimedia) ?: detail.title
                }

                val newMedia = Presset.getBestMedia(multimedia.media)

                val imgUrlStream = when {
                    newMedia?.image != null -> newMedia.image
                    newMedia?.file != null -> newMedia.file
                    else -> multimedia.thumb?.firstOrNull()?.file
                }

                imgMedia.loadWithGlide(
                    imgUrlStream,
                    R.drawable.ic_place_holder_news
                )

                setHeaderOnClick(multimedia, callback)

                // Unlike renderHeader, this check ignores streaming and the YouTube id and looks
                // only at the item's type.
                if (multimedia.type != "image") {
                    setMediaButtons(multimedia)
                } else {
                    hideMediaButtons()
                }

                // Updates the arrows for the new position.
                setNextPreviousImages(detail, position)
            }
        }
    }

    private fun setNextPreviousImages(detail: NewsHeaderVo, position: Int) {
        // Next hides once position reaches the last index: with 3 items, lastIndex is 2, so
        // position 2 hides it and position 1 shows it. A null media list or streaming keeps it
        // shown.
        if (detail.media != null && position >= detail.media!!.lastIndex && detail.streaming == null) {
            nextMedia.setVisibility(false)
        } else {
            nextMedia.setVisibility(true)
        }

        // Previous hides at position 0 or below.
        if (position <= 0) {
            previousMedia.setVisibility(false)

        } else {
            previousMedia.setVisibility(true)
        }
    }

    private fun setHeaderOnClick(
        multiMedia: MediaXVo?,
        callback: (SearchActionView) -> Unit
    ) {
        imgMedia.apply {
            // Video-like types send a video action and podcast or audio send an audio action. The
            // media item goes with the action. Other types drop the last item's click.
            when (multiMedia?.type) {
                "video-religion", "live",
                "trece", "video" -> {
                    setOnClickListener {
                        callback(SearchActionView.ItemMediaVideoAction(multiMedia))
                    }
                }

                "podcast", "audio" -> {
                    setOnClickListener {
                        callback(SearchActionView.ItemMediaAudioAction(multiMedia))
                    }
                }

                else -> setOnClickListener(null)
            }
        }
    }

    /**
     * Results are inflated only into an empty container, so a later bind with other results keeps
     * the first views. Entries with null or empty html are skipped.
     */
    private fun renderResults(results: List<HtmlCopeVo>?) {
        if (results.isNullOrEmpty()) {
            resultsContainer.setVisibility(false)
        } else {
            resultsContainer.setVisibility(true)
            if (resultsContainer.childCount == 0) {
                results?.forEach {
                    if (!it.html.isNullOrEmpty()) {
                        resultsContainer.inflateWebViewResults(it.html)
                    }
                }
            }

        }
    }

    /**
     * The adapter is built only on the first bind, so later binds keep the first goals list.
     */
    private fun renderGoals(detail: NewsHeaderVo, callback: (SearchActionView) -> Unit) {
        if (!detail.goals.isNullOrEmpty()) {
            goalsLayout.setVisibility(true)
            with(localGoalsRV) {
                // Avoid creating the same adapter again
                if (this.adapter == null) {
                    layoutManager = LinearLayoutManager(context)
                    adapter = createGoalsAdapter(detail.goals, callback)
                }
            }
        } else {
            goalsLayout.setVisibility(false)
        }
    }

    private fun createGoalsAdapter(
        goals: List<GoalVo>?,
        callback: (SearchActionView) -> Unit
    ): GoalsSungAdapter {
        // The adapter gets its own mutable copy of the goals, and only goal clicks are forwarded
        // as ItemGoalAction; other actions are dropped.
        return GoalsSungAdapter(goals?.toMutableList()) { newsActionView: NewsActionView ->
            when (newsActionView) {
                is NewsActionView.ItemGoalClickAction -> callback.invoke(
                    SearchActionView.ItemGoalAction(
                        newsActionView.goal
                    )
                )

                else -> {}
            }
            // The lambda's result is Unit.
            Unit
        }
    }

    private fun getTextDataDate(
        publicationDate: String?,
        lastModifiedDate: String?
    ): String {
        // Publication date as day, short month and year; last modified adds hours and minutes.
        // Both are uppercased with the default locale and placed into R.string.date_info.
        return String.format(
            container.context.getString(R.string.date_info),
            dateFormat(publicationDate, "dd MMM yyyy").uppercase(Locale.getDefault()),
            dateFormat(lastModifiedDate, "dd MMM yyyy - HH:mm").uppercase(Locale.getDefault())
        )
    }

    private fun getTitleFooterMedia(multimedia: MediaXVo?): Spanned? {
        // The name comes from the media's first author; a missing list or empty name gives "".
        val name = if (!multimedia?.authors.isNullOrEmpty()) {
            if (!multimedia?.authors?.firstOrNull()?.name.isNullOrEmpty()
            ) multimedia?.authors?.first()?.name!!
            else ""
        } else {
            ""
        }

        // The footer text is bold and the author name has its own colour; both go through
        // htmlToText before they are placed in the markup.
        val htmlTxt =
            "<b><font color='#000000'>${multimedia?.footer.htmlToText()}</font></b>" +
                    " | <font color='#da291c'>${name.htmlToText()}</font> <font color='#333333'></font>"


        // A blank name returns null, so callers use their fallback text instead.
        return if (name.isBlank()) null else htmlTxt.fromHtml()
    }

    private fun loadHeaderButtons(authorDetails: AuthorDetailsVo) {
        // index counts every network taken, including platforms that are not matched, so it is
        // also the first slot left unused.
        var index = 0
        val btnList = listOf(authorRss1, authorRss2, authorRss3)
        // Only the first three networks are used; for example [facebook, linkedin] fills slot 1
        // with Facebook, skips slot 2 without changes and makes slot 3 invisible.
        authorDetails.socialNetworks?.take(btnList.size)?.forEach {
            when (it.platform) {
                "facebook" -> socialOnClick(
                    btnList[index]!!,
                    it.value,
                    R.drawable.ic_social_facebook
                )

                "instagram" -> socialOnClick(
                    btnList[index]!!,
                    it.value,
                    R.drawable.ic_social_instagram
                )

                "twitter" -> socialOnClick(
                    btnList[index]!!,
                    it.value,
                    R.drawable.ic_social_twitter
                )
            }
            index++
        }

        // No networks hides the icon row; otherwise unused slots become invisible but keep their
        // space.
        if (index == 0) {
            containerRss.visibility = View.GONE
        } else {
            for (i in index until btnList.size) {
                btnList[i].invisible()
            }
        }

    }

    private fun socialOnClick(img: ImageView, url: String?, iconRes: Int) {
        img.setOnClickListener {
            // Opens the network value as a URI with ACTION_VIEW, leaving the system to choose the
            // app.
            val viewIntent = Intent()
            viewIntent.action = Intent.ACTION_VIEW
            viewIntent.data = Uri.parse(url)
            ContextCompat.startActivity(img.context, viewIntent, null)
        }
        img.setImageResource(iconRes)
        // The icon is set and shown when the click is wired, which undoes any earlier invisible()
        // on this slot.
        img.visibility = View.VISIBLE
    }
}

/**
 * Views of the item_detail_news_header layout, looked up by id.
 */
private fun View.labelHeading(): AppCompatTextView = findViewById(R.id.fragment_detail__label__heading)
private fun View.labelTitle(): AppCompatTextView = findViewById(R.id.fragment_detail__label__title)
private fun View.labelSubtitle(): AppCompatTextView = findViewById(R.id.fragment_detail__label__subtitle)
private fun View.imgMedia(): ImageView = findViewById(R.id.fragment_detail__img__media)
private fun View.labelMediaInfo(): AppCompatTextView = findViewById(R.id.fragment_detail__label__media_info)
private fun View.resultsContainer(): LinearLayout = findViewById(R.id.fragment_detail__container__results)
private fun View.viewNewsGoal(): View = findViewById(R.id.fragment_detail__layout__goals)
private fun View.labelDate(): AppCompatTextView = findViewById(R.id.fragment_detail__label__date)
private fun View.labelReadTime(): AppCompatTextView = findViewById(R.id.fragment_detail__label__time_reader)
private fun View.authorContainer(): LinearLayout = findViewById(R.id.fragment_detail__container__author)
private fun View.authorName(): TextView = findViewById(R.id.fragment_detail__label__author_name)
private fun View.authorImg(): ImageView = findViewById(R.id.fragment_detail__img__author)
private fun View.authorLead(): TextView = findViewById(R.id.fragment_detail__label__author_lead)
private fun View.containerRss(): LinearLayout = findViewById(R.id.fragment_detail_author__layout__icons)
private fun View.authorRss1(): ImageView = findViewById(R.id.fragment_detail_author__img__1)
private fun View.authorRss2(): ImageView = findViewById(R.id.fragment_detail_author__img__2)
private fun View.authorRss3(): ImageView = findViewById(R.id.fragment_detail_author__img__3)
private fun View.containerPlay(): FrameLayout = findViewById(R.id.fragment_detail__container__play)
private fun View.containerInfo(): LinearLayout = findViewById(R.id.fragment_detail__container__play_info)
private fun View.imgMediaType(): ImageView = findViewById(R.id.fragment_detail__img__media_type)
private fun View.labelDuration(): TextView = findViewById(R.id.fragment_detail__label__media_duration)
private fun View.previousMedia(): ImageView = findViewById(R.id.fragment_detail__img__previous_media)
private fun View.nextMedia(): ImageView = findViewById(R.id.fragment_detail__img__next_media)
