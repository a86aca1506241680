package app.cart.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.ImageModel;
import com.elmerio.model.components.Brand;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.brands.ui.BrandsGridAdapter;
import app.functions.Function1;

import internal.Intrinsics;

/**
 * Shared click listener whose meaning depends on mode. Mode 0 opens the image upload sheet for a
 * cart product. Any other value passes a brand to the item listener of a BrandsGridAdapter. The
 * two Object fields must hold the types the mode expects, or the casts throw.
 */
public final class UploadImagesClickListener implements View.OnClickListener
{
    public final int mode;
    public final Object cartProduct;
    public final Object cartFragment;
    public UploadImagesClickListener(int mode, Object cartProduct, Object cartFragment) {
        this.mode = mode;
        this.cartProduct = cartProduct;
        this.cartFragment = cartFragment;
    }
    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0: {
                CartModel.CartProduct cartProduct = (CartModel.CartProduct) this.cartProduct;
                CartItemView cartFragment = (CartItemView) this.cartFragment;
                Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                UploadImagesBottomSheetFragment bottomSheetFragment = new UploadImagesBottomSheetFragment();
                ArrayList<ImageModel> uploadedFiles = cartProduct.getUploadedFiles();
                if (uploadedFiles != null) {
                    // Only the first uploaded file is passed to the sheet. An empty or missing
                    // list passes none.
                    ImageModel firstImage = (ImageModel) CollectionsKt.getOrNull(uploadedFiles, 0);
                    if (firstImage != null) {
                        bottomSheetFragment.images.add(firstImage);
                    }
                }

                Long cartId = cartProduct.getId();
                // A missing cart id becomes 0 instead of stopping the click.
                bottomSheetFragment.fragmentId = cartId != null ? cartId.longValue() : 0L;
                bottomSheetFragment.onImagePicked = new UploadImageClickAction(cartFragment);
                Context context = cartFragment.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");

                // The context must be a ViewComponentManager.FragmentContextWrapper. The sheet is
                // shown only when an activity and its fragment manager are found.
                Activity activity = com.google.gson.internal.c_2.n((ViewComponentManager.FragmentContextWrapper) context);
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        bottomSheetFragment.show(fragmentManager, "ProductOption");
                    }
                }
            break;
            }
            default: {
                // In this mode, the cartProduct field holds the adapter and cartFragment holds the
                // brand.
                BrandsGridAdapter adapter = (BrandsGridAdapter) this.cartProduct;
                Brand item = (Brand) this.cartFragment;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1 itemClickListener = adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.invoke(item);
                }
            }
        }
    }
}
