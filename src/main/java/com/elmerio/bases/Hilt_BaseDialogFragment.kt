package com.elmerio.bases

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * What Hilt would generate for BaseDialogFragment: on the first attach, the host activity's fragment component
 * is handed to [inject], which BaseDialogFragment and its subclasses with their own injector override.
 */
abstract class Hilt_BaseDialogFragment : DialogFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(FragmentComponentManager(this).generatedComponent())
        }
    }

    protected open fun inject(component: Any) {}
}
