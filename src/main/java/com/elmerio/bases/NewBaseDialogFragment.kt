/*
 * Generic dialog base that creates its ViewModel and ViewBinding in onCreate, observes the
 * ViewModel's messageData there, and returns the binding root from onCreateView. Each view
 * creation adds an INFO Sentry breadcrumb and requests a full-screen window before the view is
 * returned.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.observers.AppObserver
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding as LayoutBinding
import io.sentry.Breadcrumb
import io.sentry.HubAdapter
import io.sentry.SentryLevel

abstract class NewBaseDialogFragment<VBinding : LayoutBinding, ViewModel : BaseViewModel> : BaseDialogFragment() {
    companion object{
        @JvmField
        val ZERO:Int =0
    }
    lateinit var binding: VBinding
    lateinit var viewModel: ViewModel

    abstract fun createBinding(): VBinding

    abstract fun getViewModelClass(): Class<ViewModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        binding = createBinding()
        // Registered in onCreate with the fragment as owner, so it is not tied to the view's
        // lifecycle.
        viewModel.messageData.observe(this, AppObserver(0, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        val entry = Breadcrumb()
        entry.message = "Dialog Debug"
        entry.category = Breadcrumb::class.java.simpleName
        entry.level = SentryLevel.INFO
        HubAdapter.getInstance().addBreadcrumb(entry)
        // BaseDialogFragment.onViewCreated runs later and sets the height to WRAP_CONTENT, so the
        // final window is full width but only as tall as its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs after the base layout step in super.
        initViews()
    }
    open fun initViews() {
        // Optional override
    }


}
