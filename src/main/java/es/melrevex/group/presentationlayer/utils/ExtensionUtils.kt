/*
 * Shared helpers for the presentation layer: unit conversion, audio-type strings, the selected
 * station kept in preferences, ordering of live and program lists, WebView and image loading, view
 * visibility, an inline error view, and the toolbar and status bar of MainActivity. Station reads
 * go through the "cope_prefs" preferences. getUrlStreaming takes the first stream of
 * getBroadcastItem, which parses the stored JSON or falls back to getDefaultBroadcastItem.
 * inflateWebViewResults installs createWebViewClient, and its link handling ends in openLink, as
 * BaseSocialManager's does. showErrorView relies on getConstraintLayout to reach the content child
 * of scroll and refresh containers. setToolbar and setStatusBar find fragments by fixed tags, so
 * those tags must match the ones used when the fragments are added.
 */
package es.melrevex.group.presentationlayer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.domain.StationStreamVo
import es.melrevex.group.presentationlayer.domain.liveToMediaX
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity

import java.text.Normalizer

/**
 * This uses the system display density, not a context's, and truncates: 16 at density 2.75 -> 44.
 */
internal fun Int.dpToPx(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    return (this * displayMetrics.density).toInt()
}

/**
 * Values below 10 get one leading zero: 7 -> "07", 12 -> "12".
 */
internal fun Int.toStringWithZero() : String {
    return if (this < 10) {
        "0$this"
    } else this.toString()
}

/**
 * OnDemand and Podcast both map to "podcast", so reading the string back gives Podcast for both.
 */
internal fun AudioType.getStringType() : String {
    // The when has no else branch, so any new AudioType subtype needs a string here before this
    // compiles. Triton has no string of its own.
    return when(this) {
        is AudioType.VideoStreaming -> "video-streaming"
        is AudioType.Streaming -> "audio-streaming"
        is AudioType.Video -> "video"
        is AudioType.Audio -> "audio"
        is AudioType.OnDemand, is AudioType.Podcast -> "podcast"
        is AudioType.Triton -> "unknown"
    }
}

/**
 * Video, Audio, OnDemand, Podcast and Triton all count as not streaming.
 */
internal fun AudioType.isStreaming() : Boolean {
    return this == AudioType.Streaming || this == AudioType.VideoStreaming
}

/**
 * This is not the inverse of getStringType. "audio", "unknown", "track" and any other string all
 * map to Streaming.
 */
internal fun String.getAudioType() : AudioType {
    return when(this) {
        "podcast" -> AudioType.Podcast
        "audio-streaming" -> AudioType.Streaming
        "video-streaming" -> AudioType.VideoStreaming
        "video" -> AudioType.Video
        "track" -> AudioType.Streaming
        else -> AudioType.Streaming
    }
}

internal fun Context.getUrlStreaming() : String {
    // This reads through getBroadcastItem, so with nothing stored it returns the default item's
    // URL.
    val broadcastItem = getBroadcastItem()
    // Only the first stream is used. A null list or a null URL gives the same URL as the default
    // item.
    return broadcastItem.streamings?.firstOrNull()?.urlAndroid ?: "https://stream.broadcaster.example/live/net2.mp3.m3u"
}

internal fun Context.getBroadcastItem() : StationItemVo {
    // getLocalItem reads the same "cope_prefs" file; the two differ only in the key and in the
    // fallback.
    val sharedPref: SharedPreferences = getSharedPreferences(
        "cope_prefs", Context.MODE_PRIVATE
    )
    // The selected station is stored as StationItemVo JSON. A missing key or a null parse result
    // falls back to the default item.
    val broadcast = sharedPref.getString("SELECTED_STATION", null)

    return if (broadcast != null) {
        val gson = Gson()
        // Stored text that Gson cannot parse as a StationItemVo makes it throw here instead of
        // falling back.
        gson.fromJson(broadcast, StationItemVo::class.java) ?: getDefaultBroadcastItem()
    } else {
        getDefaultBroadcastItem()
    }
}

internal fun Context.getLocalItem() : StationItemVo? {
    val sharedPref: SharedPreferences = getSharedPreferences(
        "cope_prefs", Context.MODE_PRIVATE
    )
    // With SELECTED_LOCAL missing the result is null, because there is no default local station.
    val broadcast = sharedPref.getString("SELECTED_LOCAL", null)

    return if (broadcast != null) {
        val gson = Gson()
        gson.fromJson(broadcast, StationItemVo::class.java)
    } else {
        null
    }
}

/**
 * The id -1 marks the built-in national item rather than one read from preferences.
 */
internal fun Context.getDefaultBroadcastItem() =  StationItemVo(
    id = -1,
    name = getString(R.string.national_broadcast),
    isMainBroadcast = true,
    streamings = listOf(StationStreamVo(
        urlAndroid = "https://stream.broadcaster.example/live/net2.mp3.m3u"
    ))
)

/**
 * NFD splits accented letters into a base letter and a combining mark, and removing all non-ASCII
 * then drops the marks, e.g. "Canción" -> "Cancion". Symbols with no ASCII base are removed
 * entirely.
 */
internal fun getNormalized(text: String): String {
    var strTemp = Normalizer.normalize(text, Normalizer.Form.NFD)
    val pattern = "[^\\p{ASCII}]".toRegex()
    return pattern.replace(strTemp, "")
}

/**
 * sortBy is stable, so sorting by id first fixes the order of items that share a rank in the
 * second sort. Ranks are sports on net2/net3 = 1, net1 and plain net2 = 2, plain net3 and any
 * other audio = 3, "station-streaming" = 4, "video-streaming" = 5, and "trece" video = 6.
 */
internal fun MutableList<LiveItemVo>.orderStreamings() {
    if (this.size > 1) {
        this.sortBy { it.id }
    }
    // For example, [net3 (id 1), trece video (id 2), net2 sports (id 3)] gets ranks 3, 6 and 1,
    // and ends as [net2 sports, net3, trece video].
    this.sortBy { item ->
        when {
            // The type is checked before the slug, so a video stream whose slug is net1 still
            // ranks 5.
            item.type == "video-streaming" -> {
                if (item.slugId == "trece") 6 else 5
            }
            item.type == "station-streaming" -> 4
            else -> {
                val slugId = item.slugId
                when {
                    // net1 ranks 2 whatever its typeProgram; only net2 and net3 move up to 1 for
                    // sports.
                    slugId == "net1" -> 2
                    slugId == "net2" && item.typeProgram == "TY_SPORTS" -> 1
                    slugId == "net2" -> 2
                    slugId == "net3" && item.typeProgram == "TY_SPORTS" -> 1
                    slugId == "net3" -> 3
                    else -> 3
                }
            }
        }
    }
}

/**
 * A null context gives density 0, so the result is 0.
 */
internal fun toDp(value: Int, context: Context?) = (value * (context?.resources?.displayMetrics?.density ?: 0f)).toInt()

/**
 * JavaScript is enabled below, and the annotation only silences lint's warning about it. Each call
 * appends a new WebView, so calling twice shows the content twice.
 */
@SuppressLint("SetJavaScriptEnabled")
internal fun LinearLayout.inflateWebViewResults(content: String) {
    val webView = WebView(context)
    // The scale is a percentage, so 200 shows the content at twice its size.
    webView.setInitialScale(200)
    // Links the page opens go through createWebViewClient, which hands web and mailto links to
    // other apps.
    webView.webViewClient = createWebViewClient()
    webView.webChromeClient = WebChromeClient()
    webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    webView.settings.javaScriptEnabled = true
    // With the wide viewport off, the page is laid out at the WebView's own width instead of a
    // width taken from its viewport tag.
    webView.settings.useWideViewPort = false
    // Pages see this fixed mobile browser user agent instead of the WebView's default one.
    webView.settings.userAgentString = "Mozilla/5.0 (Linux; 9.0; Mi MIX 2s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36"
    // A null base URL gives the content the about:blank origin, so relative links in it do not
    // resolve to any site.
    webView.loadDataWithBaseURL(null, content.getHtmlResult().concatBeSoccerWidget(), "text/html", "utf-8", null)
    addView(webView)
}

internal fun createWebViewClient(): WebViewClient {
    return object : WebViewClient() {
        /**
         * Web and mailto links are handed to the system through openLink, and returning true keeps
         * the WebView from loading them. Any other URL loads inside the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The mailto check has no colon, so any URL that begins with those six letters is
            // handed out too.
            if (!url.isNullOrEmpty() && ( url.startsWith("http://") || url.startsWith("https://") || url.startsWith("mailto") )) {
                view?.context?.let { openLink(it, url) }
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // This script runs after every page that finishes loading in this WebView, including
            // pages reached by links kept inside it.
            view?.loadUrl("javascript:document.getElementsByClassName(\"container pb-15 bg-white\").style.max-width=100%")
        }
    }
}

/**
 * Items with startTime <= now <= endTime are treated as live. A null startTime counts as 0
 * (already started), and a null endTime counts as 0, so that item is never live. The live items
 * are moved to just after the last non-live item that has already started. For example, with
 * non-live [A(start 8), B(start 11)], now 10 and live [L], A is at index 0, so the result is [A,
 * L, B].
 */
internal fun List<ProgramVo>.orderLivePrograms(): List<ProgramVo> {

    // The time is read once, so every item is compared against the same instant.
    val currentTimestamp = System.currentTimeMillis()

    // partition keeps the original order inside both lists.
    val (live, notLive) = this.partition {
        (it.startTime ?: 0) <= currentTimestamp && (it.endTime ?: 0) >= currentTimestamp
    }

    val ordered = notLive.toMutableList()
    // This is -1 when no non-live item has started, and then the live items are inserted at index
    // 0.
    val lastStartedIndex = ordered.indexOfLast { (it.startTime ?: 0) <= currentTimestamp }

    // This also covers an empty non-live list, where both values are -1 and the live items are
    // simply appended.
    if (lastStartedIndex >= ordered.lastIndex) {
        ordered.addAll(live)
        return ordered
    }

    // The live items keep their original order where they are inserted.
    ordered.addAll(lastStartedIndex + 1, live)
    return ordered
}

internal fun playVideoStream(context: Context, live: LiveVo) {
    // bundleOf throws IllegalArgumentException for values a Bundle cannot hold, so liveToMediaX's
    // result must be a type a Bundle accepts.
    val bundle = bundleOf("media" to liveToMediaX(live))
    val intent = Intent(context, VideoPlayActivity::class.java)
    intent.putExtras(bundle)
    context.startActivity(intent)
}

/**
 * A null context leaves the current image in place.
 */
internal fun ImageView.setDefaultImageResource(defaultResource: Int, context: Context?) {
    if (context != null) setImageDrawable(AppCompatResources.getDrawable(context, defaultResource))
}

internal fun ImageView.loadWithGlide(url: String?, placeHolder: Int, isCircle: Boolean = false) {
    // A null or empty URL shows the placeholder straight away, with no network load.
    if (url == null || url.isEmpty()) {
        Glide.with(context)
            .load(placeHolder)
            .into(this)
    } else {
        // The same placeholder drawable is shown while the image loads and when the load fails.
        val glideRequest = Glide.with(context)
            .load(Uri.parse(url))
            .apply(
                RequestOptions()
                    .placeholder(AppCompatResources.getDrawable(context, placeHolder))
                    .error(AppCompatResources.getDrawable(context, placeHolder))
            )
        // Only remote images are circle-cropped. The placeholder path above is never cropped.
        if (isCircle) glideRequest.apply(RequestOptions.circleCropTransform()).into(this)
        else glideRequest.into(this)

    }
}

internal fun Drawable.toBitmap(): Bitmap? {
    // The drawable's own bitmap is returned here rather than a newly drawn one.
    if (this is BitmapDrawable) {
        // A BitmapDrawable without a bitmap falls through and is drawn like any other drawable.
        if (this.bitmap != null) {
            return this.bitmap
        }
    }
    val bitmap: Bitmap
    // Drawables with no intrinsic size, such as plain colours, are drawn into a 1x1 bitmap.
    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
        bitmap = Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888
        ) // Single color bitmap will be created of 1x1 pixel
    } else {
        // Otherwise the bitmap takes the drawable's intrinsic size, so a 24x24 drawable gives a
        // 24x24 bitmap.
        bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    val canvas = Canvas(bitmap)
    // This changes the drawable's bounds, and they stay changed after the call.
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)
    return bitmap
}

/**
 * Each call creates a new decoration, and adding two of them to one list sums their offsets, so
 * the bottom gap doubles.
 */
internal fun createItemDecoration() : RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The first item, and NO_POSITION (-1) during removal, get no offset, so a one-item list
        // gets no bottom padding. The last item gets 50dp below it.
        if (position > 0) {
            // For a list of 5 items, only position 4 gets the bottom offset.
            if (position == state.itemCount - 1) {
                outRect.bottom = 50.dpToPx()
            }
        }
    }
}

/**
 * The range is inclusive and only applied when the string is longer than its end. For example,
 * "abcdefghijkl" with 0..9 -> "abcdefghij", and a 10-character string is returned whole.
 */
internal fun String.subStringIfItIsNeeded(intRange: IntRange) =
    if(this.length > intRange.last) this.substring(intRange)
    else this

/**
 * false gives GONE, which frees the view's space, rather than INVISIBLE. A null view is ignored.
 */
internal fun View?.setVisibility(state: Boolean) {
    this?.visibility = if (state) View.VISIBLE else View.GONE
}

/**
 * Like setVisibility, these helpers do nothing on a null view.
 */
internal fun View?.hide() {
    this?.visibility = View.GONE
}

internal fun View?.show() {
    this?.visibility = View.VISIBLE
}

internal fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

internal fun ViewGroup.getConstraintLayout(): ViewGroup {
    // children is lazy, so only the first child is cast. No children throws
    // NoSuchElementException.
    return this.children.map { it as ViewGroup }.first()
}

internal fun SwipeRefreshLayout.enable() {
    this.isEnabled = true
}

/**
 * A disabled SwipeRefreshLayout ignores the pull-to-refresh gesture.
 */
internal fun SwipeRefreshLayout.disable() {
    this.isEnabled = false
}

internal fun openLink(context: Context, url: String?) {
    // A null or empty URL is ignored.
    if (!url.isNullOrEmpty()) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not validate the string.
        intent.data = Uri.parse(url)

        // When no app can handle the URL, the call does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}

/**
 * Each call adds a fresh error view, so two calls before a retry show two of them.
 */
internal fun showErrorView(context: Context, parent: View?, callback: () -> Unit) {
    // A null parent does nothing. Any other parent must be a ViewGroup, because the cast below
    // throws ClassCastException otherwise.
    parent?.let { _ ->
        val errorView: View = LayoutInflater.from(context).inflate(R.layout.view_error, (parent as ViewGroup), false)
        // These containers hold a single content child, so the error view goes inside that child
        // instead.
        if (parent is NestedScrollView || parent is SwipeRefreshLayout) parent.getConstraintLayout().addView(errorView)
        else parent.addView(errorView)

        errorView.findViewById<Button>(R.id.view_error__btn__retry).setOnClickListener {
            // The view is removed from the same container it was added to before the retry
            // callback runs.
            when {
                parent !is NestedScrollView && parent !is SwipeRefreshLayout -> parent.removeView(errorView)
                else -> parent.getConstraintLayout().removeView(errorView)
            }
            // The callback runs after the removal, so a failed retry that calls showErrorView
            // again still ends with a single error view.
            callback()
        }
    }
}

/**
 * Only MainActivity is affected, and any other context returns unchanged. A tag that no added
 * fragment uses simply finds nothing.
 */
internal fun Context.setToolbar() {
    if (this is MainActivity) {
        supportFragmentManager?.let {
            val programDetailsFragment = it.findFragmentByTag("ProgramDetailsFragment")
            val authorDetailsFragment = it.findFragmentByTag("AuthorDetailsFragment")
            val artistDetailsFragment = it.findFragmentByTag("ArtistDetailsFragment")
            val searchFragment = it.findFragmentByTag("SearchFragment")
            val bishopDetailsFragment = it.findFragmentByTag("BishopDetailsFragment")
            val dioceseDetailsFragment = it.findFragmentByTag("DioceseDetailsFragment")
            // If none of the six fragments exists, the toolbar is shown.
            if (programDetailsFragment != null || searchFragment != null || artistDetailsFragment != null ||
                authorDetailsFragment != null || bishopDetailsFragment != null || dioceseDetailsFragment != null) {
                // The toolbar is hidden when one of these fragments is visible with an empty back
                // stack, or when the top back-stack entry matches it.
                if (it.backStackEntryCount == 0 && (programDetailsFragment?.isVisible == true ||
                            searchFragment?.isVisible == true || authorDetailsFragment?.isVisible == true
                            || artistDetailsFragment?.isVisible == true || bishopDetailsFragment?.isVisible == true
                            || dioceseDetailsFragment?.isVisible == true)) {
                    hideToolbar()
                } else if (it.backStackEntryCount > 0 &&
                    (it.getBackStackEntryAt(it.backStackEntryCount - 1) == programDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == searchFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == artistDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == authorDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == bishopDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == dioceseDetailsFragment)) {
                    hideToolbar()
                } else if (it.backStackEntryCount > 0 &&
                    (it.getBackStackEntryAt(it.backStackEntryCount - 1).name == programDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == searchFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == artistDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == authorDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == bishopDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == dioceseDetailsFragment?.tag)) {
                    // For example, with SearchFragment present and the top back-stack entry named
                    // "SearchFragment", the toolbar is hidden.
                    hideToolbar()
                } else {
                    // A detail fragment that exists but is neither visible with an empty back
                    // stack nor matched by the top entry leaves the toolbar shown.
                    showToolbar()
                }
            } else {
                showToolbar()
            }
        }
    }
}

/**
 * This uses the same rules as setToolbar, but SearchFragment is not checked, so search keeps the
 * status bar.
 */
internal fun Context.setStatusBar() {
    // As in setToolbar, only MainActivity is affected.
    if (this is MainActivity) {
        supportFragmentManager?.let {
            val programDetailsFragment = it.findFragmentByTag("ProgramDetailsFragment")
            val artistDetailsFragment = it.findFragmentByTag("ArtistDetailsFragment")
            val authorDetailsFragment = it.findFragmentByTag("AuthorDetailsFragment")
            val bishopDetailsFragment = it.findFragmentByTag("BishopDetailsFragment")
            val dioceseDetailsFragment = it.findFragmentByTag("DioceseDetailsFragment")
            if (programDetailsFragment != null || artistDetailsFragment != null || authorDetailsFragment != null || bishopDetailsFragment != null || dioceseDetailsFragment != null) {
                if (it.backStackEntryCount == 0 && (programDetailsFragment?.isVisible == true || artistDetailsFragment?.isVisible == true  || authorDetailsFragment?.isVisible == true  || bishopDetailsFragment?.isVisible == true  || dioceseDetailsFragment?.isVisible == true)) {
                    hideStatusBar()
                } else if (it.backStackEntryCount > 0 &&
                    (it.getBackStackEntryAt(it.backStackEntryCount - 1) == programDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == artistDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == authorDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == bishopDetailsFragment ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1) == dioceseDetailsFragment)) {
                    hideStatusBar()
                } else if (it.backStackEntryCount > 0 &&
                    (it.getBackStackEntryAt(it.backStackEntryCount - 1).name == programDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == artistDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == authorDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == bishopDetailsFragment?.tag ||
                            it.getBackStackEntryAt(it.backStackEntryCount - 1).name == dioceseDetailsFragment?.tag)) {
                    // For example, a top entry named "BishopDetailsFragment" hides the status bar
                    // when that fragment is present.
                    hideStatusBar()
                } else {
                    showStatusBar()
                }
            } else {
                // With none of the five fragments present, the status bar is shown.
                showStatusBar()
            }
        }
    }
}
