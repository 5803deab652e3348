/*
 * Runs the callback when a delete succeeds; the Unit value carries nothing.
 */
package es.melrevex.group.domainlayer.feature.share_menu

internal class DeleteMediaOnPlaylistSuccessHandler(private val onResult: () -> Unit): (Unit) -> Unit {
    override fun invoke(result: Unit) {
        onResult()
    }
}
