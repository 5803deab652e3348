/*
 * Seven singleton kinds. Because the class is sealed, adding a kind breaks every exhaustive when
 * over AudioType until that when handles it.
 */
package es.melrevex.group.player

/**
 * Kind of media the player is handling; the player-side twin of the domain AudioType, converted in
 * PlayerDomainBridgeImpl.
 */
sealed class AudioType {
    object OnDemand : AudioType()
    object Streaming : AudioType()
    object VideoStreaming : AudioType()
    object Podcast : AudioType()
    object Audio : AudioType()
    object Video : AudioType()
    object Triton : AudioType()
}
