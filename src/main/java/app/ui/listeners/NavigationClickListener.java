/*
 * Carries out one of four navigation or UI actions picked by the integer type given at
 * construction: opening the system app-details settings screen, applying a coupon code and closing
 * its bottom sheet, asking to remove an uploaded image, or switching a branches screen to its
 * second delivery type. The target is cast to the class each branch needs, so type and target must
 * be created together. No state is kept between clicks.
 */
package app.ui.listeners;

import app.cart.ui.UploadImageView;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elmerio.controller.fragments.main.cart.AddCouponBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;

import app.observers.UniqueDeviceActivity;

import app.databinding.AddCouponBinding;

import app.databinding.DeliveryBindingBase;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Object whose class depends on type: UniqueDeviceActivity, AddCouponBottomSheetFragment,
     * UploadImageView, or RestaurantBranchesFragment for any other value.
     */
    public final Object target;
    public final int type;

    public NavigationClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UniqueDeviceActivity this_checkPermissions = (UniqueDeviceActivity) this.target;
                Intrinsics.checkNotNullParameter(this_checkPermissions, "$this_checkPermissions");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" URI built from the app's own package name makes the settings screen
                // open on this app's details page.
                intent.setData(Uri.fromParts("package", this_checkPermissions.getPackageName(), null));
                this_checkPermissions.startActivity(intent);
                return;

            case 1:
                AddCouponBottomSheetFragment addCouponBottomSheetFragment = (AddCouponBottomSheetFragment) this.target;
                int couponDefaultValue = AddCouponBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addCouponBottomSheetFragment, "this$0");
                Function1 onCouponApplied = addCouponBottomSheetFragment.onCouponApplied;
                if (onCouponApplied != null) {
                    // Passes the coupon field's text exactly as typed, with no trimming or
                    // emptiness check here.
                    onCouponApplied.invoke(((AddCouponBinding) addCouponBottomSheetFragment.getBinding()).etCoupon.getText().toString());
                }
                // Dismisses the sheet even when no coupon callback is set, so the click always
                // closes it.
                addCouponBottomSheetFragment.dismiss();
                return;

            case 2:
                UploadImageView uploadImageView = (UploadImageView) this.target;
                int imageDefaultValue = UploadImageView.defaultValue;
                Intrinsics.checkNotNullParameter(uploadImageView, "this$0");
                Function0<Unit> onRemoveImageClick = uploadImageView.onRemoveImageClick;
                if (onRemoveImageClick != null) {
                    // Removal is left entirely to the owner's callback; with none set, the click
                    // does nothing.
                    onRemoveImageClick.invoke();
                    return;
                }
                return;

            default:
                RestaurantBranchesFragment restaurantBranchesFragment = (RestaurantBranchesFragment) this.target;
                int initialPage = RestaurantBranchesFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(restaurantBranchesFragment, "this$0");
                ((DeliveryBindingBase) restaurantBranchesFragment.getBinding()).recyclerView.setAdapter(((RestaurantBranchesViewModel) restaurantBranchesFragment.getViewModel()).branchAdapter);
                ((DeliveryBindingBase) restaurantBranchesFragment.getBinding()).secondDeliveryType.updateSelection(true);
                ((DeliveryBindingBase) restaurantBranchesFragment.getBinding()).firstDeliveryType.updateSelection(false);
                ((DeliveryBindingBase) restaurantBranchesFragment.getBinding()).motionLayout.transitionToEnd();
                return;
        }
    }
}
