package com.elmerio.bases

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * What Hilt would generate for BaseBottomSheetFragment: on the first attach, the host activity's fragment component
 * is handed to [inject], which BaseBottomSheetFragment and its subclasses with their own injector override.
 */
abstract class Hilt_BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private var injected = false

    /** As with Hilt, the sheet's context and inflater are its component's context wrapper. */
    private var componentContext: Context? = null

    override fun getContext(): Context? {
        if (super.getContext() == null) return null
        if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(FragmentComponentManager(this).generatedComponent())
        }
    }

    protected open fun inject(component: Any) {}
}
