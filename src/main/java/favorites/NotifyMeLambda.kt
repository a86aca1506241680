/*
 * Connects the adapter's onNotifyMeClick to the fragment's callback and passes the
 * availability-notify payload unchanged as the action argument.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

/** Forwards a notify-me request to the fragment's action listener as
 * FragmentFunctionType.OpenNotifyMeSheet. */
class NotifyMeLambda(
    private val fragment: FavoritesListFragment
) : Function1<Product.AvailabilityNotify, Unit> {
    override fun invoke(notifyMe: Product.AvailabilityNotify) {
        // Because of the null-safe call, the click has no effect when no callback is attached.
        fragment.callback?.onFragmentAction(
            FragmentFunctionType.OpenNotifyMeSheet,
            notifyMe
        )
    }
}
