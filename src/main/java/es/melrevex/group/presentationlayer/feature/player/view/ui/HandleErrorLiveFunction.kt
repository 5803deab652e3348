/*
 * Adapts a BaseFullPlayerFragment into a one-argument function, so a caller that expects a failure
 * callback can pass each FailureBo to the fragment's handleErrorLive.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.domainlayer.base.FailureBo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to BaseFullPlayerFragment.handleErrorLive
internal class HandleErrorLiveFunction(
    receiver: BaseFullPlayerFragment
): FunctionReferenceImpl(1, receiver, BaseFullPlayerFragment::class.java, "handleErrorLive", "handleErrorLive(Les/melrevex/group/domainlayer/base/FailureBo;)V", 0),
    Function1<FailureBo, Any?> {
    /**
     * The receiver is cast back to the fragment on every call; nothing else is done with the
     * failure here.
     */
    override fun invoke(failure: FailureBo) {
        (receiver as BaseFullPlayerFragment).handleErrorLive(failure)
    }
}
