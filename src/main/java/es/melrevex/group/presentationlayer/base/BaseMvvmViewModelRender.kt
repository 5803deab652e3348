/*
 * handleCorrect passes a loaded page to the subclass's sendAnalytics. handleError reduces a
 * FailureBo to a status code and message, then reports them with the URL and the current network
 * type through FirebaseManager.errorApi.
 */
package es.melrevex.group.presentationlayer.base

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.presentationlayer.utils.NetworkManager

import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * View model of a screen that loads one page: a loaded page is reported as served, a failed request
 * is reported with its address.
 */
abstract class BaseMvvmViewModelRender<B : BaseDomainLayerBridge, S : BaseState> : BaseMvvmViewModel<B, S>() {

    private val networkManager: NetworkManager by inject(named("networkManager"))

    open fun handleCorrect(correct: PageBo) {
        sendAnalytics(correct)
    }

    open fun handleError(failureBo: FailureBo, url: String) {
        // Only ServerError supplies a status code; the others send an empty one. For example,
        // NetworkConnection gives ("", "NetworkConnection"), and an ErrorMessage with a null
        // message gives ("", "").
        val (statusCode, valueError) = when (failureBo) {
            is FailureBo.ServerError -> failureBo.code to failureBo.message
            is FailureBo.ErrorMessage -> "" to failureBo.message.orEmpty()
            FailureBo.NetworkConnection -> "" to "NetworkConnection"
            FailureBo.Unknow -> "" to "Unknow"
        }
        firebaseManager.errorApi(url, statusCode, valueError, networkManager.networkType)
    }

    abstract fun sendAnalytics(pageBo: PageBo)
}
