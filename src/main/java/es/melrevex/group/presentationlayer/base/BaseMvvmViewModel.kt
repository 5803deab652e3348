/*
 * Base for the view models. Subclasses launch coroutines directly on the view model, reach the
 * domain through domainLayerBridge, and send analytics through the injected FirebaseManager.
 */
package es.melrevex.group.presentationlayer.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.presentationlayer.analytics.FirebaseManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * A view model is the coroutine scope of the requests it hands to its domain bridge; they are
 * cancelled when the view model is cleared. The bridge is the Koin definition named by
 * getDomainLayerBridgeId().
 */
abstract class BaseMvvmViewModel<B : BaseDomainLayerBridge, S : BaseState> : ViewModel(), CoroutineScope, KoinComponent {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val domainLayerBridge: BaseDomainLayerBridge by lazy {
        // Resolved on first access only, so getDomainLayerBridgeId() must not rely on state set
        // after that. A missing Koin definition fails at that first access, not at construction.
        get<BaseDomainLayerBridge>(named(getDomainLayerBridgeId()))
    }

    protected val firebaseManager: FirebaseManager by inject()

    abstract fun getDomainLayerBridgeId(): String
}
