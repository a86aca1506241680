/*
 * Handles a prize tap by showing an ExchangePointsDialog for that prize in the fragment's child
 * fragment manager, with an ExchangePrizeAction as its onExchanged callback.
 */
package app.loyalty

import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.LoyaltyProgram
import dagger.hilt.android.internal.managers.ViewComponentManager

class PrizeExchangeHandler(private val fragment: LoyaltyProgramBottomSheetFragment) :
    (LoyaltyProgram.PrizeItem) -> Unit {
    override fun invoke(prizeItem: LoyaltyProgram.PrizeItem) {
        // A fragment with no context, such as one that is not attached, shows nothing; the cast
        // requires a Hilt fragment context wrapper.
        fragment.context?.run {
            ExchangePointsDialog(prizeItem)
                .apply {
                    onExchanged = ExchangePrizeAction(
                        this@run as ViewComponentManager.FragmentContextWrapper,
                        fragment,
                        prizeItem
                    )
                }
                .show(
                    fragment.childFragmentManager,
                    "ExchangePointsDialog"
                )
        }
    }
}
