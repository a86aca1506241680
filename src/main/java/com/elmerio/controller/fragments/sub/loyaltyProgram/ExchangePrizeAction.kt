/*
 * Sends the points-for-prize exchange request when invoked, with the current cart id and the prize
 * id. It posts them through the fragment's LoyaltyProgramViewModel inside that view model's
 * coroutine scope.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.elmerio.model.LoyaltyProgram
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch
import app.loyalty.postExchangePointsCoroutine
import app.prefs.CartStorage

class ExchangePrizeAction(
    wrapper: ViewComponentManager.FragmentContextWrapper,
    val fragment: LoyaltyProgramFragment,
    val prize: LoyaltyProgram.PrizeItem
) : () -> Unit {

    val context: Context = wrapper

    override fun invoke() {

        // A missing cart, like a null prize id below, is sent as 0L, and the request still goes
        // out.
        val cartId = CartStorage.getCart(context)?.cartId ?: 0L

        val viewModel = fragment.viewModel as LoyaltyProgramViewModel
        val prizeId = prize.id ?: 0L
        viewModel.viewModelScope.launch { viewModel.postExchangePointsCoroutine(cartId, prizeId) }
    }

}
