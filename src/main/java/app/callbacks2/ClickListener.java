/*
 * Routes a click to one of three actions, picked by the type code given at construction, and casts
 * target to whatever that action needs. Type 0 closes a SearchActivity. Type 1 starts a
 * loyalty-program fetch coroutine in the cart view model's scope. Any other type lowers a counter
 * field by one. The cast happens only when a click arrives, so a type and target that don't match
 * fail with a ClassCastException on the first click, not at construction.
 */
package app.callbacks2;

import android.view.View;

import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.widgets.ElmerioCounterEditText;

import kotlinx.coroutines.BuildersKt;

import app.databinding.CounterItemBinding;

import app.view.util.LayoutUtils;

import app.cart.callbacks.FetchLoyaltyProgramCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs
    public final int type;
    /**
     * Must be a SearchActivity for type 0, a CartFragment for type 1, and a CounterItemBinding for
     * any other value.
     */
    public final Object target;

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int searchActivityInit = SearchActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finish();
                return;
            case 1:
                CartFragment cartFragment = (CartFragment) this.target;
                int cartInit = CartFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CardViewModel cardViewModel = (CardViewModel) cartFragment.getViewModel();
                // The coroutine runs in the view model's scope with an empty context and default
                // start, so it is scheduled at once and its lifetime follows that scope rather
                // than this listener.
                BuildersKt.launch(LayoutUtils.viewModelCoroutineScope(cardViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchLoyaltyProgramCoroutine(cardViewModel, null));
                return;
            default:
                CounterItemBinding counterItemBinding = (CounterItemBinding) this.target;
                int obsaVikInit = ObsaVikBottomSheetFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(counterItemBinding, "$this_apply");
                // The count is only lowered while it is above 1, so this button never takes it
                // below 1: 3 becomes 2, but 1 stays 1. Text that is not an integer makes parseInt
                // throw NumberFormatException.
                if (Integer.parseInt(counterItemBinding.etCount.getText().toString()) > 1) {
                    ElmerioCounterEditText elmerioCounterEditText = counterItemBinding.etCount;
                    elmerioCounterEditText.setText(String.valueOf(Integer.parseInt(elmerioCounterEditText.getText().toString()) - 1));
                    return;
                }
                return;
        }
    }
}
