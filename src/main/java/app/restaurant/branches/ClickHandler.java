/*
 * Handles clicks for two uses, chosen by the kind passed to the constructor, with the target cast
 * to the type that kind needs. Kind 0 switches the branches screen to its first delivery type.
 * Every other kind runs a GiftImageView's upload callback, if one is set.
 */
package app.restaurant.branches;

import android.view.View;

import app.databinding.DeliveryBindingBase;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.obsavik.GiftImageView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0: delivery type click on the branches screen, otherwise the gift image upload click
        switch (this.kind) {
            case 0: {
                // The fragment's binding is fetched again for each step and cast to
                // DeliveryBindingBase, so the fragment needs a live binding of that type when
                // clicked.
                NewBaseFragment fragment = (RestaurantBranchesFragment) this.target;
                ((DeliveryBindingBase) fragment.getBinding()).recyclerView
                        .setAdapter(((RestaurantBranchesViewModel) fragment.getViewModel()).addressAdapter);
                ((DeliveryBindingBase) fragment.getBinding()).firstDeliveryType.updateSelection(true);
                ((DeliveryBindingBase) fragment.getBinding()).secondDeliveryType.updateSelection(false);
                ((DeliveryBindingBase) fragment.getBinding()).motionLayout.transitionToStart();
                return;
            }
            default: {
                GiftImageView giftImageView = (GiftImageView) this.target;
                Function0<Unit> onUploadClick = giftImageView.onUploadImageClick;
                // No callback set means the click does nothing.
                if (onUploadClick != null) {
                    onUploadClick.invoke();
                }
                return;
            }
        }
    }
}
