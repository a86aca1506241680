package app.categories

import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Asks the fragment's action listener to open the QR code sheet
 */
class QrCodeClickHandler(private val fragment: CategoriesFragment) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the fragment has no action listener. The action carries no payload.
        fragment.callback?.onFragmentAction(FragmentFunctionType.OpenQrCodeSheet, null)
    }
}
