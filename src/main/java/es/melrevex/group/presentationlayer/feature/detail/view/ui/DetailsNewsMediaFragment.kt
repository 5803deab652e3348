/*
 * Shows one news media asset, which may be an image, a video or an audio item, fetched by the URL
 * given in the fragment's arguments. newInstance stores that URL, and onViewCreated subscribes to
 * the view model's media state before makeRequest passes the URL to the view model. Each render
 * state either fills the picture, play overlay, title and credit labels, or shows an error view
 * whose retry calls makeRequest again. Tapping a video or audio thumbnail first cancels the host
 * activity's media info request, then opens the video player activity or asks the view model to
 * play the audio.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import es.melrevex.group.domainlayer.feature.detail.DetailNewsMediaLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.NewsAssetVo
import es.melrevex.group.presentationlayer.domain.newsAssetToMediaX
import es.melrevex.group.presentationlayer.feature.detail.view.state.DetailMediaState
import es.melrevex.group.presentationlayer.feature.detail.viewmodel.DetailsNewsMediaViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.showErrorView
import es.melrevex.group.presentationlayer.utils.MediaUtils

class DetailsNewsMediaFragment : BaseMvvmFragment<DetailsNewsMediaViewModel, DetailNewsMediaLayerBridge, DetailMediaState>() {

    companion object {
        const val TAG = "DetailsNewsMediaFragment"
        /**
         * The URL is stored under "url_detail", the same key makeRequest reads; if the keys
         * differ, makeRequest finds nothing and silently sends no request.
         */
        fun newInstance(url: String) = DetailsNewsMediaFragment().also {
            it.arguments = bundleOf("url_detail" to url)
        }
    }

    /**
     * Resolved from the base class on first access, which happens in initModel, and then reused
     * for every later call.
     */
    private val detailNewsMediaVM by lazy { viewModelInstance }

    /**
     * Each view lookup runs on every use against the current view and needs the fragment's view to
     * exist; view!! throws if it is read before onCreateView or after the view is destroyed.
     */
    private val mediaImg: ImageView get() = view!!.findViewById(R.id.fragment_detail_media__img__content)
    private val mediaType: ImageView get() = view!!.findViewById(R.id.fragment_detail_media__img__type)
    private val playContainer: FrameLayout get() = view!!.findViewById(R.id.fragment_detail_media__container__play)
    private val titleLabel: TextView get() = view!!.findViewById(R.id.fragment_detail_media__label__title)
    private val footerLabel: TextView get() = view!!.findViewById(R.id.fragment_detail_media__label__footer)
    private val authorLabel: TextView get() = view!!.findViewById(R.id.fragment_detail_media__label__author)
    private val sourceLabel: TextView get() = view!!.findViewById(R.id.fragment_detail_media__label__source)
    private val footerDivider: View get() = view!!.findViewById(R.id.fragment_detail_media__divider__footer)
    private val authorDivider: View get() = view!!.findViewById(R.id.fragment_detail_media__divider__author)

    override fun getViewInstance(): Fragment = this

    override fun getViewModelClass(): Class<DetailsNewsMediaViewModel> = DetailsNewsMediaViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_detail_media, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the observer needs viewLifecycleOwner and
        // the render methods read the view through view!!.
        initModel()
    }

    private fun initModel() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // rendering never reaches a null view. The observer is registered before makeRequest so
        // the resulting states are received.
        detailNewsMediaVM.getMediaState().observe(viewLifecycleOwner) {
            // Any other ScreenState is ignored.
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState)
                ScreenState.Loading -> loading()
                else -> {
                }
            }
        }
        makeRequest()
    }

    private fun processRenderState(renderState: DetailMediaState) {
        when (renderState) {
            is DetailMediaState.ShowDetailMedia -> renderMedia(renderState.media)
            is DetailMediaState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderMedia(media: NewsAssetVo) {
        // Only these exact type strings are handled; any other type skips the picture setup but
        // still fills the credit labels.
        when (media.type) {
            "image" -> setImageView(media)
            "video", "audio" -> setMediaView(media)
        }
        setFooter(media)
    }

    private fun setImageView(media: NewsAssetVo) {
        // The file of the best image entry is loaded, with ic_logo as placeholder. Type icon, play
        // overlay and title are hidden because a still image has nothing to play.
        mediaImg.loadWithGlide(MediaUtils.Presset.getBestMedia(media.image)?.file, placeHolder = R.drawable.ic_logo)
        mediaType.setVisibility(false)
        playContainer.setVisibility(false)
        titleLabel.setVisibility(false)
    }

    private fun setMediaView(media: NewsAssetVo) {
        // The thumbnail of the best entry in media.media serves as the preview picture for both
        // audio and video.
        val url = MediaUtils.Presset.getBestMedia(media.media)?.thumb
        when (media.type) {
            "audio" -> setAudioView()
            "video" -> setVideoView()
        }
        mediaImg.loadWithGlide(url, placeHolder = R.drawable.ic_logo)
        // The click handler checks the type again, so one listener serves both audio and video.
        mediaImg.setOnClickListener {
            when (media.type) {
                "audio" -> playAudio(media)
                "video" -> playVideo(media)
            }
        }
        playContainer.setVisibility(true)
        mediaType.setVisibility(true)
        titleLabel.setVisibility(true)
        // shortTitle wins when present: with shortTitle "Match" and title "Full match report", the
        // label shows "Match"; title is used only when shortTitle is null.
        if (media.shortTitle != null) titleLabel.text = media.shortTitle else titleLabel.text = media.title
    }

    private fun setAudioView() {
        mediaType.setDefaultImageResource(R.drawable.ic_sound_blue, context)
    }

    private fun setVideoView() {
        mediaType.setDefaultImageResource(R.drawable.ic_video_white, context)
    }

    /**
     * Labels run footer, author, source, and a divider after a label is shown only when the next
     * label is present. With footer and source set but author null, both dividers stay hidden, so
     * footer and source appear with no divider between them.
     */
    private fun setFooter(media: NewsAssetVo) {
        if (media.footer != null) {
            footerLabel.setVisibility(true)
            footerLabel.text = media.footer
            footerDivider.setVisibility(media.author != null)
        } else {
            footerLabel.setVisibility(false)
            footerDivider.setVisibility(false)
        }
        if (media.author != null) {
            authorLabel.setVisibility(true)
            authorLabel.text = media.author
            authorDivider.setVisibility(media.source != null)
        } else {
            authorLabel.setVisibility(false)
            authorDivider.setVisibility(false)
        }
        if (media.source != null) {
            sourceLabel.setVisibility(true)
            sourceLabel.text = media.source
        } else {
            sourceLabel.setVisibility(false)
        }
    }

    private fun playAudio(media: NewsAssetVo) {
        (context as? MainActivity)?.cancelRequestMediaInfo()
        detailNewsMediaVM.playAudio(media, context as MainActivity)
    }

    private fun playVideo(media: NewsAssetVo) {
        (context as? MainActivity)?.cancelRequestMediaInfo()
        // The asset is converted to the player's media model and passed under the "media" extra
        // that VideoPlayActivity receives.
        val mediaVideo = media.newsAssetToMediaX()
        val bundle = bundleOf("media" to mediaVideo )
        val intent = Intent(context, VideoPlayActivity::class.java)
        intent.putExtras(bundle)
        context?.startActivity(intent)
    }

    private fun renderError(failure: FailureVo?) {
        // The failure is logged at warning level, and the error view appears only while the
        // fragment has a context.
        Log.w("DetailNewsFragment", "FAILURE: " + failure)
        // Retrying from the error view repeats the request
        if (context != null)
            context?.let { showErrorView(it, view, ::makeRequest) }
    }

    fun makeRequest() {
        // With no "url_detail" argument, no request is made and the state stays unchanged.
        arguments?.getString("url_detail")?.let {
            detailNewsMediaVM.requestMedia(it)
        }
    }

    private fun loading() {

    }

}
