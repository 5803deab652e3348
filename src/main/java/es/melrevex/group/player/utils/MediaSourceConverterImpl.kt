/*
 * Turns a media URI into a playable ExoPlayer source that carries IMA ads. buildMediaSource
 * rewrites the URI through ServerSetting and picks a referer from the car state. It creates a new
 * IMA ads loader bound to the player, then loads the content as HLS, as an M3U-resolved URL or as
 * progressive media. The result is wrapped in an AdsMediaSource, whose ad media come from the
 * factory built in getMediaSourceFactory. The adsLoader and refererValue fields are overwritten on
 * every build, and ad errors and the all-ads-completed event both reach the listener as
 * onAdsCompleted.
 */
package es.melrevex.group.player.utils

import android.content.Context
import android.net.Uri
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import es.melrevex.group.player.M3UConverter
import es.melrevex.group.player.PlayerManagerListener
import es.melrevex.group.utils.ServerSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaSourceConverterImpl : MediaSourceConverter {

    /**
     * Each buildMediaSource call replaces this with a new loader, and clear releases whichever
     * loader is current at that moment.
     */
    var adsLoader: AdsLoader? = null
    /**
     * Set on every build and then used as the Referer header for content requests and passed to
     * M3UConverter.
     */
    var refererValue = REFERER_VALUE

    /**
     * When no build has happened yet, the elvis turns the null release result into Unit.
     */
    override fun clear() = adsLoader?.release() ?: Unit

    override suspend fun buildMediaSource(
        context: Context,
        mediaUri: Uri,
        exoPlayer: Player,
        isCarConnected: Boolean,
        playerManagerListener: PlayerManagerListener?
    ): MediaSource {
        // Every stream and media URL passes the server setting (unchanged unless cope.server is set).
        val uri = Uri.parse(ServerSetting.rewrite(mediaUri.toString()))
        // For example, a car connection gives "APP-TDJ-ANDROID-CAR" and anything else gives
        // "APP-TDJ-ANDROID".
        refererValue = if (isCarConnected) REFERER_CAR_VALUE else REFERER_VALUE
        // This factory, with its own user agent, only feeds the ad media factory; content requests
        // go through dataSourceFactoryHttp below.
        val dataSourceFactory = getDefaultDataSourceFactory(context)
        val mediaSourceFactory = getMediaSourceFactory(dataSourceFactory)
        adsLoader = getAdsLoader(context, exoPlayer, playerManagerListener)

        // The type is inferred from the URI's extension, so ".m3u8" gives TYPE_HLS, while a plain
        // ".m3u" is not HLS and is left to the endsWith check.
        val contentType = Util.inferContentType(uri)
        val mediaItemBuilder = MediaItem.Builder().setUri(uri)
        // Ad tag requested around every source
        val dataSpec = DataSpec.Builder().setUri(Uri.parse("https://pubads.g.doubleclick.net/gampad/ads?iu=/YOUR_NETWORK_CODE/YOUR_AD_UNIT&description_url=https%3A%2F%2Fwww.broadcaster.example&env=vp&impl=s&correlator=&tfcd=0&npa=0&gdfp_req=1&output=vast&sz=640x480&cust_params=sec%3Dbroadcaster.example%2Fandroid_tj&unviewed_position_start=1"))
        // Constant-bitrate seeking lets progressive streams that lack a seek index still be
        // seeked, by assuming a fixed bitrate.
        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        val dataSourceFactoryHttp =
            DefaultHttpDataSourceFactory(
                Util.getUserAgent(context, "Android"),
            ).apply {
                // Setting the Referer on the factory's default properties puts it on every content
                // request, including HLS playlists and segments.
                defaultRequestProperties.set("Referer", refererValue)
            }
        // The M3U check runs on the whole URI string, so a query string after ".m3u" sends the URI
        // to the progressive branch.
        val mediaSource = if (contentType == C.TYPE_HLS) {
            HlsMediaSource.Factory(dataSourceFactoryHttp).createMediaSource(
                mediaItemBuilder.setMimeType(MimeTypes.APPLICATION_M3U8).build()
            )
        } else if (uri.toString().endsWith("m3u")) {
            getMediaSourceFromM3U(uri, mediaItemBuilder, dataSourceFactoryHttp, extractorsFactory, refererValue)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactoryHttp, extractorsFactory).createMediaSource(
                mediaItemBuilder.build()
            )
        }
        // adsLoader was assigned above, so the non-null assertion holds, and the trailing lambda
        // supplies no ad view group.
        return AdsMediaSource(mediaSource, dataSpec.build(), 0, mediaSourceFactory, adsLoader!!) { null }
    }

    private fun getDefaultDataSourceFactory(context: Context): DefaultDataSourceFactory =
        DefaultDataSourceFactory(context, Util.getUserAgent(context, "tiempojuego"))

    /**
     * Ad media requested by AdsMediaSource are built here; the setters return this without storing
     * anything, so DRM and load-error settings passed in have no effect.
     */
    private fun getMediaSourceFactory(
        defaultDataSourceFactory: DefaultDataSourceFactory
    ): MediaSourceFactory = object : MediaSourceFactory {
        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider?): MediaSourceFactory = this

        override fun setDrmSessionManager(drmSessionManager: DrmSessionManager?): MediaSourceFactory = this

        override fun setDrmHttpDataSourceFactory(drmHttpDataSourceFactory: HttpDataSource.Factory?): MediaSourceFactory = this

        override fun setDrmUserAgent(userAgent: String?): MediaSourceFactory = this

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy?): MediaSourceFactory = this

        override fun getSupportedTypes(): IntArray = intArrayOf(C.TYPE_DASH, C.TYPE_HLS, C.TYPE_OTHER)

        // A missing playback URI makes the subject null and lands in the else branch, which builds
        // the same progressive source as TYPE_OTHER.
        override fun createMediaSource(mediaItem: MediaItem): MediaSource =
            when (mediaItem.playbackProperties?.uri?.let(Util::inferContentType)) {
                C.TYPE_DASH -> {
                    DashMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
                }
                C.TYPE_SS -> {
                    SsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
                }
                C.TYPE_HLS -> {
                    HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
                }
                C.TYPE_OTHER -> {
                    ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
                }
                else -> ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
            }
    }

    /**
     * Builds a new loader on every call. autoPlayAdBreaks lets IMA start ad breaks itself, and
     * media and VAST loading each time out after 30 seconds.
     */
    private fun getAdsLoader(context: Context, exoPlayer: Player, playerManagerListener: PlayerManagerListener?): ImaAdsLoader {

        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()

        imaSdkSettings.autoPlayAdBreaks = true

        return ImaAdsLoader.Builder(context)
            .setImaSdkSettings(imaSdkSettings)
            .setMediaLoadTimeoutMs(30 * 1000)
            .setVastLoadTimeoutMs(30 * 1000)
            .setAdErrorListener {
                // Ad errors trigger the same callback as completion.
                playerManagerListener?.onAdsCompleted()
            }
            .setAdEventListener {
                // Every other ad event type is ignored, so the listener hears only about the end
                // of all ads or about an ad error.
                if (it.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                    playerManagerListener?.onAdsCompleted()
                }
            }
            .build()
            .apply {
                // The player is attached before the loader is returned, so it is already bound
                // when AdsMediaSource starts using it.
                setPlayer(exoPlayer)
            }
    }

    /**
     * The M3U conversion runs on Dispatchers.Default rather than on the caller's dispatcher, and a
     * null extractorsFactory falls back to a default one.
     */
    private suspend fun getMediaSourceFromM3U(
        m3uUri: Uri,
        mediaItemBuilder: MediaItem.Builder,
        dataSourceFactoryHttp: DataSource.Factory,
        extractorsFactory: ExtractorsFactory? = null,
        refererValue: String
    ): MediaSource = withContext(Dispatchers.Default) {
        // A non-null result is rewritten through ServerSetting; when it is null, the builder still
        // holds the already rewritten .m3u URI, which is then played as progressive media.
        val bodyString = M3UConverter.getUrl(m3uUri.toString(), refererValue)
        // In case we obtain a correct url from the conversion we use it
        bodyString?.let { uriString ->
            ProgressiveMediaSource.Factory(dataSourceFactoryHttp, extractorsFactory ?: DefaultExtractorsFactory())
                .createMediaSource(mediaItemBuilder.setUri(ServerSetting.rewrite(uriString)).build())
        } ?: kotlin.run {
            // In case response is not successful we try to use the source url as it is
            ProgressiveMediaSource.Factory(dataSourceFactoryHttp, extractorsFactory ?: DefaultExtractorsFactory())
                .createMediaSource(mediaItemBuilder.build())
        }
    }

    /**
     * Referer values chosen in buildMediaSource according to the car connection.
     */
    companion object {
        private const val REFERER_VALUE = "APP-TDJ-ANDROID"
        private const val REFERER_CAR_VALUE = "APP-TDJ-ANDROID-CAR"
    }
}
