/*
 * Zero-argument callback that asks the fragment's host callback to open the authentication screen,
 * and does nothing when no callback is attached.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.enums.FragmentFunctionType

class AuthOpener(
    private val fragment: CommentsAndOffersFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
    }
}
