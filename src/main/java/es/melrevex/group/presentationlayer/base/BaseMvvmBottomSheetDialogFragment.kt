/*
 * Keeps the view model in a nullable field that is filled during onCreate. The viewModelInstance
 * getter asserts non-null, so it throws NullPointerException if read earlier, or after an
 * overriding initViewModel that never calls setViewModelInstanceBase.
 */
package es.melrevex.group.presentationlayer.base

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge

/**
 * Bottom sheet bound to a view model of getViewModelClass(), created in onCreate by initViewModel().
 * By default the view model belongs to getViewInstance(); a subclass may take it from elsewhere
 * (e.g. the activity) by overriding initViewModel() and passing it to setViewModelInstanceBase().
 */
abstract class BaseMvvmBottomSheetDialogFragment<VM : BaseMvvmViewModel<B, S>, B : BaseDomainLayerBridge, S : BaseState> : BottomSheetDialogFragment() {

    private var viewModelInstanceBase: VM? = null

    val viewModelInstance: VM
        get() = viewModelInstanceBase!!

    abstract fun getViewModelClass(): Class<out VM>

    abstract fun getViewInstance(): BottomSheetDialogFragment?

    fun setViewModelInstanceBase(viewModel: VM) {
        viewModelInstanceBase = viewModel
    }

    open fun initViewModel() {
        // A null getViewInstance() makes this sheet the owner, so the view model is cleared when
        // this sheet is finally destroyed.
        setViewModelInstanceBase(ViewModelProviders.of(getViewInstance() ?: this).get(getViewModelClass()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the sheet is attached when the provider is asked.
        initViewModel()
    }
}
