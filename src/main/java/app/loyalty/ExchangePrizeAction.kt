/*
 * Runs a prize exchange when invoked: it reads the stored cart id and the prize id, then starts
 * postExchangePointsCoroutine in the fragment's view model scope, so the request is tied to that
 * view model.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.model.LoyaltyProgram
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.prefs.CartStorage
import kotlinx.coroutines.launch

class ExchangePrizeAction(
    private val context: ViewComponentManager.FragmentContextWrapper,
    private val fragment: LoyaltyProgramBottomSheetFragment,
    private val prizeItem: LoyaltyProgram.PrizeItem
) : () -> Unit {
    override fun invoke() {
        // With no stored cart, or a cart without an id, the cart id sent is 0; a missing prize id
        // likewise becomes 0.
        val cartId =
            CartStorage.getCart(context)?.cartId ?: 0L
        val viewModel = fragment.viewModel as LoyaltyProgramViewModel
        val prizeId = prizeItem.id ?: 0L
        viewModel.viewModelScope.launch {
            viewModel.postExchangePointsCoroutine(
                cartId,
                prizeId
            )
        }
    }
}
