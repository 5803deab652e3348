/*
 * Throws an IllegalStateException through error() for any failure it receives, so a failed
 * membership lookup is treated as impossible.
 */
package es.melrevex.group.domainlayer.feature.share_menu

import es.melrevex.group.domainlayer.base.FailureBo

internal object RequestIsMediaOnPlaylistFailureHandler: (FailureBo) -> Unit {
    override fun invoke(failure: FailureBo) {
        error("This can not happens")
    }
}
