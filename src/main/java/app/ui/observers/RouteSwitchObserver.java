/*
 * Routes a LiveData update to one of four owners chosen by kind. Kind 0 passes a SchemaModel to
 * SplashActivity.handleSchema. Kinds 1 and 2 pass a Resource to the onAuthEvent or onItemClick
 * callback of a view model, when that callback is set. Any other kind asks a
 * ProductDetailsFragment's listener to open the checkout sheet with the string received.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;
import kotlin.jvm.functions.Function1;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSwitchObserver implements Observer {
    /**
     * Picks the branch in onChanged; target must match the cast that branch makes.
     */
    public final int kind;
    public final Object target;

    public RouteSwitchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                ((SplashActivity) target).handleSchema((SchemaModel) data);
                return;
            case 1: {
                SignInViewModel this$0 = (SignInViewModel) target;
                Resource resource = (Resource) data;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                Function1 function1 = this$0.onAuthEvent;
                // With no callback registered the update is dropped.
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    function1.invoke(resource);
                    return;
                }
                return;
            }
            case 2: {
                BrandDetailsViewModel this$0 = (BrandDetailsViewModel) target;
                Resource resource = (Resource) data;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                // Same pattern as kind 1, using onItemClick.
                Function1 function1 = this$0.onItemClick;
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    function1.invoke(resource);
                    return;
                }
                return;
            }
            default: {
                // The fragment is held as a BaseFragment, the type its callback field is read
                // through.
                BaseFragment this$0 = (ProductDetailsFragment) target;
                String it = (String) data;
                int i = ProductDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                FragmentActionListener fragmentActionListener = this$0.callback;
                if (fragmentActionListener != null) {
                    // The string is passed on as the action's argument; nothing happens when no
                    // listener is set.
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, it);
                    return;
                }
                return;
            }
        }
    }
}
