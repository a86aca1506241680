package com.elmerio.bases

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * What Hilt would generate for BaseFragment: on the first attach, the host activity's fragment component
 * is handed to [inject], which BaseFragment and its subclasses with their own injector override.
 */
abstract class Hilt_BaseFragment : Fragment() {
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
