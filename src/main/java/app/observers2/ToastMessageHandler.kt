/*
 * Shows a toast for a non-null message while the fragment has a context, otherwise does nothing.
 */
package app.observers2

import utils.AppUtils
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class ToastMessageHandler(
    private val fragment: ShoppingFeedFragment
) : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
        if (msg != null) {
            fragment.context?.let { AppUtils.showToast(it, msg) }
        }
    }
}
