package com.elmerio.bases

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * What Hilt would generate for BaseBottomSheetFragment: on the first attach, the host activity's fragment component
 * is handed to [inject], which BaseBottomSheetFragment and its subclasses with their own injector override.
 */
abstract class Hilt_BaseBottomSheetFragment : BottomSheetDialogFragment() {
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
