/*
 * Routes a click to one of four actions, chosen by the integer type given at construction:
 * forwarding the clicked view to a function, sending "loyalty" to a slider header's item callback,
 * fetching the cart or opening sign-in from a menu fragment, or reporting false to a branch
 * options callback. The target object is cast to the class each branch expects, so type and target
 * must be paired correctly. No state is kept between clicks.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.onesignal.w1_2;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.functions.Function1;

import app.prefs.CartStorage;

import analytics.FragmentActionListener;

import app.home.slider.MainSliderHeader;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Per-branch receiver: a Function1 for type 0, MainSliderHeader for 1, MenuFragment for 2 and
     * EditOrRemoverBranchBottomSheetFragment for any other value.
     */
    public final Object target;
    public final int type;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function1 listener = (Function1) this.target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view itself is the argument, so the wrapped function can tell which
                // view fired.
                listener.invoke(view);
                return;

            case 1:
                MainSliderHeader mainSliderHeader = (MainSliderHeader) this.target;
                int defaultFlag = MainSliderHeader.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSliderHeader, "this$0");
                Function1 onUserItemClick = mainSliderHeader.onUserItemClick;
                if (onUserItemClick != null) {
                    // The fixed key "loyalty" tells the header's owner which item was tapped; with
                    // no callback set, the tap is ignored.
                    onUserItemClick.invoke("loyalty");
                    return;
                }
                return;

            case 2:
                MenuFragment menuFragment = (MenuFragment) this.target;
                // When w1_2.p() returns false, the cart is fetched; otherwise the fragment asks
                // its host to open the auth activity.
                if (!w1_2.p()) {
                    MenuViewModel menuViewModel = (MenuViewModel) menuFragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = menuFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    CartStorage.Instance.INSTANCE.getInstance();
                    Context context = menuFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    GenerateCart cart = CartStorage.getCart(context);
                    // The stored cart's id is used, or 0L when no cart has been saved locally; the
                    // fetch is tied to the fragment's view lifecycle owner.
                    menuViewModel.fetchCart(1, cart != null ? cart.getCartId() : 0L, viewLifecycleOwner);
                    return;
                }
                FragmentActionListener fragmentActionListener = menuFragment.callback;
                if (fragmentActionListener != null) {
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;

            default:
                EditOrRemoverBranchBottomSheetFragment editOrRemoverBranchBottomSheetFragment = (EditOrRemoverBranchBottomSheetFragment) this.target;
                int defaultValue = EditOrRemoverBranchBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editOrRemoverBranchBottomSheetFragment, "this$0");
                Function1 onOptionsSelected = editOrRemoverBranchBottomSheetFragment.onOptionsSelected;
                if (onOptionsSelected == null) {
                    // Throws if onOptionsSelected was never assigned, so the bottom sheet must
                    // receive its callback before this view can be clicked.
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionsSelected");
                    throw null;
                }
                // False is the answer this button reports to the options callback.
                onOptionsSelected.invoke(Boolean.FALSE);
                return;
        }
    }
}
