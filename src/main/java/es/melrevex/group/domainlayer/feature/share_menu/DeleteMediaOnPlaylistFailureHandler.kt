/*
 * Runs the callback when a delete fails, and ignores what the failure says.
 */
package es.melrevex.group.domainlayer.feature.share_menu

import es.melrevex.group.domainlayer.base.FailureBo

internal class DeleteMediaOnPlaylistFailureHandler(private val onResult: () -> Unit): (FailureBo) -> Unit {
    override fun invoke(failure: FailureBo) {
        onResult()
    }
}
