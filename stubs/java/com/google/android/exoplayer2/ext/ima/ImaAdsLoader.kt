// Stand-in for ExoPlayer's extension-ima ImaAdsLoader (ExoPlayer 2.14 API), which no registry serves.
// A plain ads loader that inserts no ads: each ads media source it starts is told at once that there are
// no ad groups, so the content plays as it is, and no ad event or ad error ever comes.
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

class ImaAdsLoader private constructor() : AdsLoader {

    class Builder(context: Context) {
        fun setImaSdkSettings(imaSdkSettings: ImaSdkSettings) = this

        fun setMediaLoadTimeoutMs(mediaLoadTimeoutMs: Int) = this

        fun setVastLoadTimeoutMs(vastLoadTimeoutMs: Int) = this

        fun setAdErrorListener(adErrorListener: AdErrorEvent.AdErrorListener) = this

        fun setAdEventListener(adEventListener: AdEvent.AdEventListener) = this

        fun build() = ImaAdsLoader()
    }

    private var player: Player? = null

    override fun setPlayer(player: Player?) {
        this.player = player
    }

    override fun release() {
        player = null
    }

    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener
    ) {
        // Reports no ad groups at once; the real ImaAdsLoader requests the ad tag through the IMA
        // SDK and reports the ad groups it loads.
        eventListener.onAdPlaybackState(AdPlaybackState(adsId))
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    override fun handlePrepareError(
        adsMediaSource: AdsMediaSource,
        adGroupIndex: Int,
        adIndexInAdGroup: Int,
        exception: IOException
    ) {}
}
