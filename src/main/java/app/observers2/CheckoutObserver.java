/*
 * Forwards each string emitted by the observed LiveData to the shopping feed fragment's action
 * listener, as an OpenCheckoutSheet action carrying that string. When the fragment has no listener
 * set, the value is dropped and nothing else happens.
 */
package app.observers2;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutObserver implements Observer {
    public final ShoppingFeedFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ShoppingFeedFragment shoppingFeedFragment = this.fragment;
        String str = (String) value;
        Intrinsics.checkNotNullParameter(shoppingFeedFragment, "this$0");
        FragmentActionListener fragmentActionListener = shoppingFeedFragment.callback;
        if (fragmentActionListener != null) {
            fragmentActionListener.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, str);
        }
    }

    public CheckoutObserver(ShoppingFeedFragment fragment) {
        this.fragment = fragment;
    }
}
