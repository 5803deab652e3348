/*
 * Acts as a callback for an Either of FailureBo or LiveBo that drops both the failure and the
 * success value.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LiveBo

object IgnoreLiveBroadcastsResult : (Either<FailureBo, LiveBo>) -> Unit {
    // The result is not used.
    override fun invoke(it: Either<FailureBo, LiveBo>) {
    }
}
