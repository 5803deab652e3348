/*
 * Adapts a BaseFullPlayerFragment into a one-argument function, so a caller that expects a
 * callback taking a LiveBo can pass each successful live result to the fragment's
 * handleCorrectLive.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.domainlayer.domain.LiveBo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to BaseFullPlayerFragment.handleCorrectLive
internal class HandleCorrectLiveFunction(
    receiver: BaseFullPlayerFragment
): FunctionReferenceImpl(1, receiver, BaseFullPlayerFragment::class.java, "handleCorrectLive", "handleCorrectLive(Les/melrevex/group/domainlayer/domain/LiveBo;)V", 0),
    Function1<LiveBo, Any?> {
    /**
     * The receiver held by the base class is cast back to the fragment on every call, and the
     * call's Unit result fits the Any? return type.
     */
    override fun invoke(live: LiveBo) {
        (receiver as BaseFullPlayerFragment).handleCorrectLive(live)
    }
}
