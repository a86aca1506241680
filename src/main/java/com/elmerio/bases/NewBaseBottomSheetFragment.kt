/*
 * Generic bottom sheet base that owns a ViewBinding and a BaseViewModel. The ViewModel and the
 * binding are both made in onCreate, and onCreateView just returns the binding's root.
 * onViewCreated first registers the ViewModel observers and then calls initViews. Through
 * useActivityViewModel, a subclass chooses whether the ViewModel is shared with the host activity.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.observers.ActionObserver
import app.observers.MultiCallback
import app.observers.ScreenObserver
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding as LayoutBinding

abstract class NewBaseBottomSheetFragment<VBinding : LayoutBinding, ViewModel : BaseViewModel> : BaseBottomSheetFragment() {

    companion object{
        @JvmField
        val ZERO2:Int =0
    }

    lateinit var binding: VBinding
    lateinit var viewModel: ViewModel

    /**
     * Read in onCreate, so a subclass must set it before then, for example in its initializer.
     */
    protected var useActivityViewModel = false

    abstract fun createBinding(): VBinding
    abstract fun getViewModelClass(): Class<ViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the activity as owner, this bottom sheet and other fragments of that activity get
        // the same ViewModel instance for the same class.
        viewModel = if (useActivityViewModel) {
            ViewModelProvider(requireActivity())[getViewModelClass()]
        } else {
            ViewModelProvider(this)[getViewModelClass()]
        }

        // Made once per fragment instance; onCreateView returns this same root each time rather
        // than inflating a new view.
        binding = createBinding()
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
        // Observers are registered with the fragment itself as lifecycle owner, before initViews
        // runs.
        observeViewModel()
        initViews()
    }

    open fun initViews() {
        // Override in subclass if needed
    }

    open fun observeViewModel() {

        viewModel.apply {
            messageData.observe(this@NewBaseBottomSheetFragment, ScreenObserver(0, this@NewBaseBottomSheetFragment))
            titleData.observe(this@NewBaseBottomSheetFragment, MultiCallback(0, this@NewBaseBottomSheetFragment))
            actions.observe(
                this@NewBaseBottomSheetFragment,
                ActionObserver(this@NewBaseBottomSheetFragment, 0)
            )
        }
    }


}
