/*
 * Generic base activity that wires a ViewBinding and a BaseViewModel for its subclass. onCreate
 * runs a fixed order: get the ViewModel from ViewModelProvider, create the binding and set its
 * root as content, call onViewReady, then register observers on the ViewModel's four LiveData
 * streams with the activity as lifecycle owner. Subclasses supply the binding and the ViewModel
 * class and may override the hooks. binding and viewModel are lateinit and usable only once init
 * has run.
 */
package com.elmerio.bases

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.observers.CallbackDispatcher
import app.observers.FragmentObserver
import app.observers.MultiTypeListener
import app.observers.UniqueDeviceActivity
import app.observers.ViewEvent
import app.observers.ViewStateObserver
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding as LayoutBinding

abstract class BaseActivity<VBinding : LayoutBinding, ViewModel : BaseViewModel> : UniqueDeviceActivity() {

    lateinit var binding: VBinding
    lateinit var viewModel: ViewModel

    protected abstract fun getViewModelClass(): Class<ViewModel>
    protected abstract fun createBinding(): VBinding

    private fun init() {

        // Scoped to this activity, so the provider returns the same ViewModel instance across
        // configuration changes.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        binding = createBinding()
        setContentView(binding.root)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // Runs after setContentView, so overrides can already use binding and viewModel.
        onViewReady()
        observeViewModel()
    }

    protected open fun onViewReady() {}

    /**
     * Handles UI actions from the ViewModel.
     * Override in subclass for specific action handling.
     */
    open fun handleAction(action: ViewEvent) {}

    /**
     * Observes LiveData streams from the ViewModel.
     * Override to add additional observers if needed.
     */
    open fun observeViewModel() {

        viewModel.apply {
            titleData.observe(this@BaseActivity, CallbackDispatcher(0, this@BaseActivity))
            messageData.observe(this@BaseActivity, MultiTypeListener(0, this@BaseActivity))
            visibleState.observe(this@BaseActivity, FragmentObserver(0, this@BaseActivity))

            actions.observe(
                this@BaseActivity,
                ViewStateObserver(0, this@BaseActivity)
            )
        }
    }


}
