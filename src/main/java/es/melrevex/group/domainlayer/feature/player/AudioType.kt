/*
 * Defines the closed set of playback kinds the domain layer works with, and gives each kind an
 * on-demand flag and a display label; a `when` over it needs no else branch.
 */
package es.melrevex.group.domainlayer.feature.player

sealed class AudioType {
    object OnDemand : AudioType()
    object Streaming : AudioType()
    object VideoStreaming : AudioType()
    object Podcast : AudioType()
    object Audio : AudioType()
    object Video : AudioType()
    object Triton : AudioType()

    val isOnDemand: Boolean
        get() {
            // Only the two live kinds count as not on demand, so Triton, Podcast, Audio, Video and
            // OnDemand all return true.
            return this != Streaming && this != VideoStreaming
        }

    val audioTypeString: String
        get() {
            // Each case has its own fixed label.
            return when (this) {
                is OnDemand -> "OnDemand"
                is Streaming -> "Audio Streaming"
                is VideoStreaming -> "Video Streaming"
                is Podcast -> "Podcast"
                is Audio -> "Audio on Demand"
                is Video -> "Video on Demand"
                is Triton -> "Unkown"
            }
        }

}
