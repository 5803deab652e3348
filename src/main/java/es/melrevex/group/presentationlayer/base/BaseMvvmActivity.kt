/*
 * The lazy delegate asks ViewModelProviders once, on the first read of viewModelInstance, and
 * keeps that object. As with any ViewModel, the provider hands back the existing instance after a
 * configuration change.
 */
package es.melrevex.group.presentationlayer.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge

/**
 * Activity bound to a view model of getViewModelClass(), owned by getViewInstance() and created on
 * first read.
 */
abstract class BaseMvvmActivity<VM : BaseMvvmViewModel<B, S>, B : BaseDomainLayerBridge, S : BaseState> : AppCompatActivity() {

    val viewModelInstance: VM by lazy {
        ViewModelProviders.of(getViewInstance()).get(getViewModelClass())
    }

    abstract fun getViewModelClass(): Class<out VM>

    abstract fun getViewInstance(): FragmentActivity
}
