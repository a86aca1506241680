/*
 * Watches layout changes of the product details view and, once it grows past a height limit,
 * switches on the collapsed "read more" presentation. Nothing happens unless the products settings
 * enable showMoreDetail. The fragment's appSetting must be set by then, or Kotlin's
 * uninitialized-property exception is thrown. Each binding field is read again from
 * fragment.productInfoBinding and skipped when the binding or the view is null.
 */
package app.productdetails.async;

import android.view.View;

import app.databinding.ProductDetailsBindingBase;

import com.google.gson.internal.c_2;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.widgets.ElmerioTextView;

import kotlin.jvm.internal.Intrinsics;

import app.view.util.LayoutUtils;

import utils.DrawableFactory;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ProductInfoFragment fragment;

    public LayoutChangeListener(ProductInfoFragment productInfoFragment) {
        this.fragment = productInfoFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        ProductInfoFragment fragment = this.fragment;
        float height = view.getHeight();
        // The limit is c_2.o(view, 70.0F) scaled by the screen density. If c_2.o yields 100 on a
        // 2.0-density screen, the limit is 200, so a 250-pixel view passes the check below and a
        // 150-pixel one does not.
        float maxHeight = c_2.o(view, 70.0F) * view.getContext().getResources().getDisplayMetrics().density;
        // clip the details text and show the "more" controls once it is taller than the limit
        if (height != 0.0F && height > maxHeight) {
            AppSetting appSetting = fragment.appSetting;
            View readMoreView = null;
            if (appSetting == null) {
                // Raises Kotlin's exception for an uninitialized appSetting; the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("appSetting");
                throw null;
            }
            AppSetting.ProductsSettings products = appSetting.getProducts();
            // A null products section, or showMoreDetail set to false, leaves the view as it is
            // even when it is over the limit.
            if (products != null && products.getShowMoreDetail()) {
                ProductDetailsBindingBase binding = fragment.productInfoBinding;
                if (binding != null) {
                    ElmerioTextView readMoreText = binding.readMoreText;
                    if (readMoreText != null) {
                        // The read-more text, divider and space each go through c_2.t with false;
                        // the text's value is also set to 0 through c_2.A.
                        c_2.t(readMoreText, false);
                    }
                }
                ProductDetailsBindingBase dividerBinding = fragment.productInfoBinding;
                if (dividerBinding != null) {
                    View divider = dividerBinding.readMoreDivider;
                    if (divider != null) {
                        c_2.t(divider, false);
                    }
                }
                ProductDetailsBindingBase marginBinding = fragment.productInfoBinding;
                if (marginBinding != null) {
                    ElmerioTextView readMoreText = marginBinding.readMoreText;
                    if (readMoreText != null) {
                        c_2.A(readMoreText, 0);
                    }
                }
                ProductDetailsBindingBase spaceBinding = fragment.productInfoBinding;
                if (spaceBinding != null) {
                    View space = spaceBinding.readMoreSpace;
                    if (space != null) {
                        c_2.t(space, false);
                    }
                }
                ProductDetailsBindingBase containerBinding = fragment.productInfoBinding;
                View container;
                if (containerBinding != null) {
                    container = containerBinding.detailsContainer;
                } else {
                    container = null;
                }
                if (container != null) {
                    // The container's new layout params get the limit truncated to an int, so the
                    // 200.0 from the example becomes 200.
                    container.setLayoutParams(LayoutUtils.createLayoutParams(1, 0, 0, (int) maxHeight, 6));
                }
                ProductDetailsBindingBase backgroundBinding = fragment.productInfoBinding;
                if (backgroundBinding != null) {
                    readMoreView = backgroundBinding.readMoreText;
                }
                if (readMoreView != null) {
                    int color = c_2.g();
                    // The read-more text gets a shape background whose color comes from c_2.g()
                    // and whose size value is computed from 32.0F.
                    readMoreView.setBackground(DrawableFactory.createShape(0, 0, c_2.q(view, 32.0F), color, 19));
                }
            }
        }
    }
}
