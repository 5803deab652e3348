/*
 * Requires implementers to expose a mutable playerViewController, so it can be assigned from
 * outside.
 */
package es.melrevex.group.presentationlayer.feature.player

/**
 * A view that owns the PlayerViewController feeding it the player's LiveData.
 */
interface PlayerControllerViewListener {
    var playerViewController: PlayerViewController
}
