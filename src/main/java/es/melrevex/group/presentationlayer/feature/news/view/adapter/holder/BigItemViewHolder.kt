/*
 * Fills a large news card in a RecyclerView list from one ItemVo and sends taps on the card back
 * through the callback given to onBind. onBind checks that the item is an ItemVo and then fills
 * each part of the card in turn: title, lead and heading from HTML; a media-type icon and a cover
 * image; goal lists; HTML results; and two lists of related news. Each view is looked up lazily
 * through the private View extensions at the end of the file and cached for the holder's life. A
 * tap on the card is forwarded to the callback. A tap on related news opens a DetailNewsFragment
 * through MainActivity, and podcast or video taps from the text-only list go back to the callback.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.HtmlCopeVo
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.CarrouselAdapter
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.RelatedListAdapter
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.adapter.GoalsSungAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.utils.fromHtml
import es.melrevex.group.presentationlayer.utils.inflateWebViewResults
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class BigItemViewHolder(
        itemView: View,
        private val blockType: BlockNewsViewType.BlockType) : BaseViewTypeHolder<ItemNewsViewType, NewsActionView>(itemView) {

    /**
     * The whole card view, which gets a new click listener on every bind so the callback always
     * carries the item bound last.
     */
    private val container = itemView

    private val lbTitle by lazy {
        itemView.findLbTitle()
    }
    private val lbTitleImg by lazy {
        itemView.findLbTitleImg()
    }

    private val lbDescription by lazy {
        itemView.findLbDescription()
    }

    private val imgItem by lazy {
        itemView.findImgItem()
    }

    private val imgTypeItem by lazy {
        itemView.findImgTypeItem()
    }

    private val goalsView by lazy {
        itemView.findGoalsView()
    }

    /**
     * Found inside goalsView rather than itemView, so this first access also resolves goalsView.
     */
    private val localGoalsRv by lazy {
        goalsView.findViewById<RecyclerView>(R.id.view_news_goal__rv__local)
    }

    private val resultsContainer by lazy {
        itemView.findResultsContainer()
    }


    private val relatedsImageRv by lazy {
        itemView.findRelatedsImageRv()
    }

    private val relatedsRv by lazy {
        itemView.findRelatedsRv()
    }

    override fun onBind(item: ItemNewsViewType, callback: (NewsActionView) -> Unit) {
        // Items that are not an ItemVo skip all rendering and only get a click listener that sends
        // NewsActionView.None.
        val itemRead = item as? ItemVo
        if (itemRead != null) {

            // The title is cleared when it is null or empty so a recycled holder does not keep the
            // previous item's text; the lead below follows the same rule.
            if (!itemRead.title.isNullOrEmpty()) {
                lbTitle.text = itemRead.title.fromHtml()
            } else {
                lbTitle.text = ""
            }

            if (!itemRead.lead.isNullOrEmpty()) {
                lbDescription.text = itemRead.lead.fromHtml()
            } else {
                lbDescription.text = ""
            }

            // The heading label is shown or hidden on each bind, so recycled cards never keep a
            // stale heading.
            if (!itemRead.heading.isNullOrEmpty()) {
                lbTitleImg.setVisibility(true)
                lbTitleImg.text = itemRead.heading.fromHtml()
            } else {
                lbTitleImg.setVisibility(false)
            }

            if (!itemRead.media.isNullOrEmpty()) {
                // Only the first media entry decides the type icon and the cover image.
                val auxMedia = itemRead.media.first()
                val mediaType = MediaUtils.Type.getMediaType(auxMedia.type)

                // The icon shows only for a known type that is not IMAGE, NEWS or UNKNOWN; for
                // example AUDIO gives ic_sound tinted with icon_multimedia_big_news, and any other
                // type not listed in the when falls back to ic_emty.
                if (!auxMedia.type.isNullOrEmpty() && mediaType != MediaUtils.Type.IMAGE && mediaType != MediaUtils.Type.NEWS && mediaType != MediaUtils.Type.UNKNOWN) {
                    val icon = when (mediaType) {
                        MediaUtils.Type.AUDIO -> R.drawable.ic_sound
                        MediaUtils.Type.VIDEO -> R.drawable.ic_video_red
                        MediaUtils.Type.PODCAST -> R.drawable.ic_podcast
                        else -> R.drawable.ic_emty
                    }
                    imgTypeItem.visibility = View.VISIBLE
                    // If getDrawable returns null, the icon view is still made visible but no new
                    // image is set on it.
                    ContextCompat.getDrawable(imgTypeItem.context, icon)?.let { drawable ->
                        DrawableCompat.setTint(
                            drawable,
                            ContextCompat.getColor(imgTypeItem.context, R.color.icon_multimedia_big_news)
                        )
                        imgTypeItem.setImageDrawable(drawable)
                    }
                } else {
                    imgTypeItem.visibility = View.GONE
                }

                val mediaBestImage = MediaUtils.Presset.getBestMedia(auxMedia.media)
                // The image URL falls back in order: the best preset's image, then that preset's
                // file, then the item's own image, so a preset with image null and file "x" loads
                // "x".
                val urlImage = mediaBestImage?.image ?: mediaBestImage?.file ?: itemRead.image
                imgItem.loadWithGlide(urlImage, R.drawable.ic_place_holder_home)
            } else {
                // Without media, the placeholder is shown and the type icon is hidden.
                imgItem.setDefaultImageResource(R.drawable.ic_place_holder_home, imgItem.context)
                imgTypeItem.visibility = View.GONE
            }

            // Either goal list being non-empty shows the goals view, but renderGoals hides it
            // again when golLocal is empty, so an item with only golVisitante ends with the view
            // hidden.
            if(!itemRead.golLocal.isNullOrEmpty()) {
                goalsView.setVisibility(true)
                renderGoals(itemRead, callback)
            }else if(!itemRead.golVisitante.isNullOrEmpty()){
                goalsView.setVisibility(true)
                renderGoals(itemRead, callback)
            }else{
                goalsView.setVisibility(false)
            }

            renderResults(itemRead.results)

            container.setOnClickListener {
                callback(NewsActionView.ItemContentClickAction(itemRead))
            }

            // Only null hides a related list; an empty list still leaves the RecyclerView visible
            // with an adapter over no items.
            if(itemRead.highlightRelatedsWithImg != null){
                relatedsImageRv.setVisibility(true)
                renderRelatedsImage(itemRead.highlightRelatedsWithImg)
            }else{
                relatedsImageRv.setVisibility(false)
            }

            if(itemRead.highlightRelatedsWithoutImg != null){
                relatedsRv.setVisibility(true)
                renderRelateds(itemRead.highlightRelatedsWithoutImg, callback)
            }else{
                relatedsRv.setVisibility(false)
            }

        } else {
            container.setOnClickListener {
                callback(NewsActionView.None)
            }
        }
    }

    /**
     * Only golLocal is put into the RecyclerView, as a two-column grid with a new adapter and
     * layout manager on each call.
     */
    private fun renderGoals(item: ItemVo, callback: (NewsActionView) -> Unit){
        if (!item.golLocal.isNullOrEmpty()) {
            goalsView.setVisibility(true)

            localGoalsRv.adapter = createAdapter(item.golLocal, callback)
            localGoalsRv.layoutManager = GridLayoutManager(localGoalsRv.context, 2)
        }else{
            goalsView.setVisibility(false)
        }
    }

    /**
     * A null or empty list hides the container.
     */
    private fun renderResults(results: List<HtmlCopeVo>?){
        if (results.isNullOrEmpty()) {
            resultsContainer.visibility = View.GONE
        }else{
            resultsContainer.visibility = View.VISIBLE
            results.forEach {
                if(!it.html.isNullOrEmpty()) {
                    // Children are removed before each non-empty HTML is inflated, so only the
                    // last non-empty entry stays; for results [a, "", b] only b is shown.
                    resultsContainer.removeAllViews()
                    resultsContainer.inflateWebViewResults(it.html)
                }
            }
        }
    }

    /**
     * The adapter gets a mutable copy of the goals, or null when goals is null, and every action
     * it emits is passed straight to the holder's callback.
     */
    private fun createAdapter(goals: List<GoalVo>?, callback: (NewsActionView) -> Unit): GoalsSungAdapter {
        return GoalsSungAdapter(goals?.toMutableList()) {
            callback(it)
        }
    }

    /**
     * Related items with images scroll horizontally.
     */
    private fun renderRelatedsImage(relateds: List<SearchItemVo>?){
        relatedsImageRv.layoutManager = LinearLayoutManager(relatedsImageRv.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter is set on every bind, so a rebound holder shows the current item's list;
        // the layout manager is also replaced on every bind.
        if(relatedsImageRv.adapter == null) {
            relatedsImageRv.adapter = createRelatedsImageAdapter(relateds)
        } else {
            relatedsImageRv.adapter = createRelatedsImageAdapter(relateds)
        }
    }

    private fun renderRelateds(relateds: List<SearchItemVo>?, callback: (NewsActionView) -> Unit){
        relatedsRv.layoutManager = LinearLayoutManager(relatedsRv.context, LinearLayoutManager.VERTICAL, false)
        // As with the image carousel, the current item's list is bound on every bind.
        if(relatedsRv.adapter == null) {
            relatedsRv.adapter = createdRelatedsListAdapter(relateds, callback)
        } else {
            relatedsRv.adapter = createdRelatedsListAdapter(relateds, callback)
        }
    }

    /**
     * Of the carousel's actions, only ItemContentAction is handled; it opens the related item's
     * detail screen, and any other action is ignored.
     */
    private fun createRelatedsImageAdapter(relateds: List<SearchItemVo>?): CarrouselAdapter {
        return CarrouselAdapter(relateds?.toMutableList()) {
            if (it is SearchActionView.ItemContentAction) {
                handleRelatedNewsClick(it.item)
            }
        }
    }

    /**
     * A content tap opens the detail screen, while podcast and video taps send the related item's
     * first mediaX entry, or null when mediaX is null or empty, to the callback.
     */
    private fun createdRelatedsListAdapter(relateds: List<SearchItemVo>?, callback: (NewsActionView) -> Unit): RelatedListAdapter {
        return RelatedListAdapter(relateds?.toMutableList()) {
            if (it is SearchActionView.ItemContentAction) {
                handleRelatedNewsClick(it.item)
            } else if (it is SearchActionView.ItemRelatedPodcast) {
                callback(NewsActionView.ItemPodcastAction(it.item.mediaX?.firstOrNull()))
            } else if (it is SearchActionView.ItemRelatedVideo) {
                    callback(NewsActionView.ItemVideoAction(it.item.mediaX?.firstOrNull()))
            }
        }
    }

    /**
     * The detail fragment gets the related item's contentApiUrl under the key url_detail.
     */
    private fun handleRelatedNewsClick(item: SearchItemVo){
        // The card's context is cast to MainActivity, so this throws ClassCastException if the
        // card is shown inside any other context.
        val detailFragment = DetailNewsFragment.newInstance(bundleOf("url_detail" to item.contentApiUrl))
        (container.context as MainActivity).addFragment(
            detailFragment,
            container.context.getString(R.string.news),
            true
        )
    }

}

/**
 * Views of the item_news_1 layout family, looked up by id.
 */
private fun View.findLbTitle() = findViewById<TextView>(R.id.item_home__label__title)
private fun View.findLbTitleImg() = findViewById<TextView>(R.id.item_home__heading)
private fun View.findLbDescription() = findViewById<TextView>(R.id.item_home__label__description)
private fun View.findImgItem() = findViewById<ImageView>(R.id.item_home__img)
private fun View.findImgTypeItem() = findViewById<ImageView>(R.id.item_home__img__type)
/**
 * Typed as a plain View because the card only toggles its visibility and looks up the local goals
 * list inside it.
 */
private fun View.findGoalsView() = findViewById<View>(R.id.item_home__layout__goals)
/**
 * A LinearLayout because renderResults removes its children and inflates HTML result views into
 * it.
 */
private fun View.findResultsContainer() = findViewById<LinearLayout>(R.id.item_home__container__results)
private fun View.findRelatedsImageRv() = findViewById<RecyclerView>(R.id.item_home__recycler__relateds_image)
private fun View.findRelatedsRv() = findViewById<RecyclerView>(R.id.item_home__recycler__relateds_no_image)
