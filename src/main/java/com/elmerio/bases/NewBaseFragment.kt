/*
 * Generic fragment base that owns a ViewBinding and a BaseViewModel, scoped to the fragment or,
 * when useActivityViewModel is set, to the host activity. onCreate gets the ViewModel, builds the
 * binding and registers observers on four LiveData streams, so observation starts before any view
 * exists. onCreateView returns the binding root made there. loadData runs only on the first view
 * creation of each fragment instance, guarded by isFirstLoad.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.observers.ViewEvent
import app.observers.FragmentObserver2
import app.observers.RatingObserver
import app.observers.MultiObserver
import app.observers.ActionObserver2
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding as LayoutBinding

abstract class NewBaseFragment<VBinding : LayoutBinding, ViewModel : BaseViewModel> : BaseFragment() {
    companion object{
        @JvmField
        val ZERO:Int =0
    }
    lateinit var binding: VBinding
    lateinit var viewModel: ViewModel

    abstract fun createBinding(): VBinding

    /**
     * Override this to use activity-scoped ViewModel
     */
    protected var useActivityViewModel = false

    abstract fun getViewModelClass(): Class<ViewModel>

    /**
     * Set to false on the first onViewCreated. When the view is recreated from the back stack, the
     * same instance keeps false and loadData is skipped, while a new instance starts at true
     * again.
     */
    private var isFirstLoad:Boolean  = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = if (useActivityViewModel)
            ViewModelProvider(requireActivity())[getViewModelClass()]
        else
            ViewModelProvider(this)[getViewModelClass()]

        binding = createBinding()
        // Called after binding is assigned, so overrides can use both viewModel and binding.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstLoad){
            isFirstLoad = false
            loadData()
        }
    }

     open fun loadData(){
        // Called once, the first time the view is created
    }

    /**
     * Override this in subclass to handle specific action(s)
     */
    open fun handleAction(action: ViewEvent) {
        // Default: no-op
    }

    /**
     * Base ViewModel observers
     */
    open fun observeViewModel() {
        viewModel.apply {

            titleData.observe(this@NewBaseFragment, FragmentObserver2(this@NewBaseFragment, 0))
            messageData.observe(this@NewBaseFragment, RatingObserver(this@NewBaseFragment, 0))
            visibleState.observe(this@NewBaseFragment, MultiObserver(0, this@NewBaseFragment))

            actions.observe(
                this@NewBaseFragment,
                ActionObserver2(0, this@NewBaseFragment)
            )

        }

    }



}
