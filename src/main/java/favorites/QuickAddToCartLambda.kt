/*
 * Handles a quick-add tap in one of two ways, chosen by productType. Booking products either open
 * the auth screen or request booking data that may redirect, and every other type adds one unit
 * through wishlistUseCase. Booking drives visibleState, while cart adds drive loadingState.
 */
package favorites

import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel
import com.elmerio.model.enums.FragmentFunctionType
import app.prefs.CartStorage

/** Adds a product to the cart, or loads the booking data for booking products. */
class QuickAddToCartLambda(
    private val fragment: FavoritesListFragment
) : Function2<Long, String?, Unit> {
    override fun invoke(productId: Long, productType: String?) {
        // The match is exact and case-sensitive, so a null or any other type goes to the
        // add-to-cart branch.
        if (productType == "booking") {
            // When w1_2.p() is true, no request is made, and the host is asked to open the auth
            // activity instead.
            if (w1_2.p()) {
                fragment.callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            } else {
                val vm = fragment.viewModel as FavoritesListViewModel
                vm.launchFlow(
                    flow = vm.favoritesRepository.getBookingData(productId),
                    onStart = ShowLoadingLambda(vm),
                    collector = RedirectHandler(vm),
                    onError = BookingErrorCoroutine(vm),
                    onComplete = HideLoadingLambda(vm)
                )
            }
        } else {
            val vm = fragment.viewModel as FavoritesListViewModel
            // With no stored cart, cartId 0 is sent.
            val cartId = CartStorage.getCart(fragment.requireContext())?.cartId ?: 0L
            vm.launchFlow(
                flow = vm.wishlistUseCase.AddSingleItemInWishList(
                    cartId,
                    productId,
                    hashMapOf<String, Any>("quantity" to 1)
                ),
                onStart = ShowQuickAddRefreshingLambda(vm),
                collector = CartAddedLambda(vm),
                onError = QuickAddErrorCoroutine(vm),
                onComplete = HideQuickAddRefreshingLambda(vm)
            )
        }
    }
}
