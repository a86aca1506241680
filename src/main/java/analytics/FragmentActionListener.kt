package analytics

import com.elmerio.model.enums.FragmentFunctionType

// Callback for actions of a given FragmentFunctionType
interface FragmentActionListener {

    // method for action triggered
    fun onFragmentAction(
        fragmentFunctionType: FragmentFunctionType,
        args: Any?
    )

    // the same action, under the name the observers call
    fun onAction(fragmentFunctionType: FragmentFunctionType, args: Any?) = onFragmentAction(fragmentFunctionType, args)
}
