/*
 * Serves two click actions from one listener class, chosen by the kind given at construction, with
 * the owner and argument cast to what that action expects. Kind 0 asks the branch details
 * fragment's activity callback to open a tel: URI for a contact. Any other kind hands an HTML
 * string to a product info view's show-more callback. Both paths do nothing when their callback is
 * null.
 */
package app.branch.hours;

import android.view.View;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;

import component.ComponentOwner;
import kotlin.jvm.functions.Function1;
import app.product.cell.ProductInfoView;
import unnamed.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {

    public final ComponentOwner owner;
    public final Object arg;
    public final int kind;

    public DispatchingClickListener(ComponentOwner owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; 1, 2 or any other value takes the default branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.arg, "$theContact");

                // These casts throw ClassCastException if owner and arg were not built for kind 0.
                BaseBottomSheetFragment fragment = (BranchDetailsBottomSheetFragment) this.owner;
                BranchRestaurant.Contacts contact = (BranchRestaurant.Contacts) this.arg;
                FragmentActionListener listener = fragment.activityCallback;

                if (listener != null) {
                    FragmentFunctionType fnType = FragmentFunctionType.OpenExternalURL;
                    String uri = Helpers.startBuilder("tel:").append(contact.getTelephone()).toString();
                    listener.onFragmentAction(fnType, uri);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.arg, "$htmlContent");

                // The same cast rule applies here: owner must be a ProductInfoView and arg a
                // String.
                ProductInfoView description = (ProductInfoView) this.owner;
                String html = (String) this.arg;
                Function1 callback = description.onShowMoreDescription;
                if (callback != null) {
                    callback.invoke(html);
                }
        }
    }
}
