/*
 * Shows the live program currently on air and its current track, with one button that either
 * starts the audio stream or opens the video player. In onViewCreated the stored autoplay flag is
 * read and the button is given its first state, with no program yet. After that, the listener
 * callbacks below (setProgram, setMediaData) fill in the labels and images, and setProgram
 * rebuilds the button for that program. A click starts playback or the video activity and then
 * always closes the view through the view model's dismissCallback, which is shared with the
 * activity.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.skyfishjy.library.RippleBackground

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.programToMediaX
import es.melrevex.group.presentationlayer.domain.voLiveToProgram
import es.melrevex.group.presentationlayer.feature.auto_play.SharedPrefsAutoPlayManager
import es.melrevex.group.presentationlayer.feature.info_live.viewmodel.LiveContainerViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.player.InfoViewPlayerListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

class LiveInfoFragment : Fragment(), InfoViewPlayerListener, CoroutineScope {

    /**
     * Stays false until onViewCreated reads the preference. While it is true, clicking the button
     * for a non-video program starts no audio and only dismisses the view.
     */
    private var autoPlayEnabled = false

    /**
     * Each lookup runs only once, on first access, and keeps the result. The view must be non-null
     * at that moment, or view!! throws.
     */
    private val closeImg: ImageView? by lazy { view!!.findViewById(R.id.fragment_live_info__img__close) }
    private val hostImg: ImageView? by lazy { view!!.findViewById(R.id.fragment_live_info__img__host) }
    private val titleLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_live_info__label__title) }
    private val subtitleLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_live_info__label__subtitle) }
    private val listenBtn: Button? by lazy { view!!.findViewById(R.id.fragment_live_info__btn__listen) }
    private val songImg: ImageView? by lazy { view!!.findViewById(R.id.fragment_live_info__img__song) }
    private val songTitleLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_live_info__label__song_title) }
    private val songArtistLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_live_info__label__song_artist) }
    private val rippleView: View? by lazy { view!!.findViewById(R.id.fragment_live_info__view__ripple) }
    private val songBg: View? by lazy { view!!.findViewById(R.id.fragment_live_info__view__grey_background) }

    private val job: Job = Job()
    /**
     * Coroutines launched in this scope run on the main thread and are children of job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job


    /**
     * The controller gets this fragment for both of its arguments. The fragment also acts as its
     * InfoViewPlayerListener through the overrides below.
     */
    override var playerViewController: PlayerViewController = PlayerViewController(this, this)


    // region Utilidades

    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))

    /**
     * sharedViewModel scopes this to the host activity, so dismissCallback is the same instance
     * the activity and its other fragments see.
     */
    private val liveViewModel: LiveContainerViewModel by sharedViewModel(named("liveViewModel"))


    // endregion


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view creation from the private "cope_prefs" file. Later changes to the
        // preference are not seen until the view is created again.
        autoPlayEnabled = SharedPrefsAutoPlayManager.isAutoPlayEnabled(
            view.context.getSharedPreferences(
                "cope_prefs",
                Context.MODE_PRIVATE
            )
        )

        // No program is known yet, so the type check fails and the label is either listen or the
        // autoplay label. A click at this point would call playAudio(null), which uses the
        // fallback URL.
        setPlayButton(autoPlayEnabled)

        closeImg?.setOnClickListener { liveViewModel.dismissCallback.invoke() }
    }

    override fun onResume() {
        super.onResume()
        (rippleView as RippleBackground?)?.startRippleAnimation()
    }

    // region Presentación

    override fun setMediaData(mediaInfoVo: MediaInfoVo?) {
        // When trackMedia is non-null it wins, even if it is empty. In that case firstOrNull()
        // gives null, the image is null and the placeholder is shown. Because setSongImg returns
        // Unit, the ?: branch runs only when trackMedia itself is null.
        mediaInfoVo?.also {
            it.trackMedia?.let {
                setSongImg(
                    MediaUtils.Presset.getBestMedia(it.firstOrNull()?.media)?.image
                )
            } ?: setSongImg(
                MediaUtils.Presset.getBestMedia(
                    it.media?.firstOrNull()?.media
                )?.image
            )

            // Here it is mediaInfoVo again, not the track list. A null title or author leaves the
            // label empty.
            songTitleLabel?.text = it.title
            songArtistLabel?.text = it.author
        }
    }


    override fun setVideoData(liveVo: LiveVo?) {
    }

    /**
     * A null live gives a null program, but setPlayButton still runs, so the button falls back to
     * its program-less label and listener.
     */
    override fun setProgram(live: LiveVo?) {
        val program = live?.voLiveToProgram()
        setPlayButton(autoPlayEnabled, program)
        program?.also {
            setHostImg(it.image)
            // Generic live titles are replaced by a localized label
            titleLabel?.text = if (live?.metadata?.title == "Directo 1" || live?.metadata?.title == "Directo 2")
                getString(R.string.player_live_label_replace)
            else
                it.title

            subtitleLabel?.text = it.description
        }
    }

    // endregion

    // region Galeria

    private fun setHostImg(link: String?) {
        // A null or empty link shows the placeholder directly. Otherwise Glide loads the link and
        // uses the same placeholder.
        if(!link.isNullOrEmpty()) {
            hostImg?.loadWithGlide(link, R.drawable.ic_place_holder_player)
        } else {
            hostImg?.setDefaultImageResource(R.drawable.ic_place_holder_player, context)
        }
    }

    private fun setSongImg(link: String?) {
        if (!link.isNullOrEmpty()) {
            songImg?.loadWithGlide(link, R.drawable.ic_place_holder_player)
        } else {
            songImg?.setDefaultImageResource(R.drawable.ic_place_holder_player, context)
        }
    }

    // endregion


    // region boton

    private fun setPlayButton(isAutoPlay: Boolean, program: ProgramVo? = null) {
        // When the fragment is detached, context is null and the label and icon are left
        // unchanged, but the click listener below is still replaced.
        context?.also {
            if(isAutoPlay) {
                val text = if (program?.type == "video-streaming") R.string.see else R.string.label_autoplay_listening
                listenBtn?.setText(text)
                // The play icon set afterwards runs for both branches. So clearing the drawables
                // here only has a lasting effect if the icon resource cannot be loaded; the
                // padding change does persist.
                listenBtn?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                val padding16 = resources.getDimension(R.dimen.sixteen).toInt()
                listenBtn?.setPadding(padding16, 0, padding16, 0)

            } else {
                val text = if (program?.type == "video-streaming") R.string.see else R.string.listen
                listenBtn?.setText(text)
            }

            ContextCompat.getDrawable(it, R.drawable.ic_play)?.also { drawable ->
                DrawableCompat.setTint(
                    drawable, ContextCompat.getColor(it, R.color.btn_play_icon)
                )
                listenBtn?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }

        // Each call replaces the previous listener and captures this call's program. A video
        // program always opens the player, whatever the autoplay setting.
        listenBtn?.setOnClickListener {
            if (program?.type == "video-streaming") {
                playVideo(program)
            } else {
                if (!autoPlayEnabled) {
                    playAudio(program)
                }
            }

            liveViewModel.dismissCallback.invoke()
        }
        // With autoplay on and a video program, any running audio stops as soon as the button is
        // set up, before any click.
        if (isAutoPlay && program?.type == "video-streaming") {
            playerBridge.stop()
        }
    }


    /**
     * The fixed stream URL is used when either the program or its url_streaming is null.
     */
    private fun playAudio(programVo: ProgramVo?) {
        playerBridge.playAudio(
            true,
            programVo?.url_streaming ?: "https://streaming.radio.example/live/stream.mp3.m3u",
            AudioType.Streaming,
            null,
            this
        )
    }

    private fun playVideo(programVo: ProgramVo?) {
        programVo?.also {
            (context as? MainActivity)?.cancelRequestMediaInfo()
            // VideoPlayActivity receives the converted program under the "media" extra. Nothing
            // happens when programVo is null.
            val data = bundleOf("media" to programToMediaX(it))
            val intent = Intent(context, VideoPlayActivity::class.java).apply {
                putExtras(data)
            }
            context?.startActivity(intent)
        }
    }


    // endregion



    companion object {
        const val TAG = "LiveInfoFragment"
        /**
         * data becomes the fragment's arguments as given, including null.
         */
        fun newInstance(data: Bundle? = null) = LiveInfoFragment().apply {
            arguments = data
        }
    }
}
