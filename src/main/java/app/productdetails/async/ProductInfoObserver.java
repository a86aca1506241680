/*
 * Observes request results for the product info fragment. One class serves several requests,
 * picked by the kind passed in. Status 1 shows the response's error messages as a failure toast.
 * Statuses 2 and 3 show and hide the loader only when the resource's requestId is 19. On status 0
 * the kind decides the work: 0 stores the product details and inflates the optional views, 19
 * stores and shows size guides, and 12 and 13 update the wishlist state.
 */
package app.productdetails.async;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.ArrayList;

import app.network.Resource;

import status.ResponseStatus;

public final class ProductInfoObserver implements Observer {
    /**
     * Chooses the handling for status 0: 0 for product details, 19 for size guides, 12 and 13 for
     * wishlist updates. Any other kind ignores status 0.
     */
    public final int kind;
    public final ProductInfoFragment fragment;

    public ProductInfoObserver(int i2, ProductInfoFragment productInfoFragment) {
        this.kind = i2;
        this.fragment = productInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        int kind = this.kind;
        ProductInfoFragment productInfoFragment = this.fragment;
        Resource resource = (Resource) o;
        int status = ResponseStatus.ordinalOf(resource.status);
        // The loader branches test resource.requestId, not kind, so an observer built with any
        // kind still reacts to a loader status for request 19.
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    // the loader is only shown for the size guides request
                    if (status == 3 && resource.requestId == 19) {
                        FragmentActionListener listener = productInfoFragment.callback;
                        if (listener != null) {
                            listener.onFragmentAction(FragmentFunctionType.HideLoader, null);
                        }
                    }
                } else if (resource.requestId == 19) {
                    FragmentActionListener listener = productInfoFragment.callback;
                    if (listener != null) {
                        listener.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                    }
                }
            } else {
                String message = null;
                BaseModel model = (BaseModel) resource.data;
                if (model != null) {
                    BaseModel.Error error = model.getError();
                    if (error != null) {
                        // The message stays null when data or its error is absent, and the failed
                        // toast is still requested with null.
                        message = error.getArrayErrorMessages$app_automation_appRelease();
                    }
                }
                FragmentActionListener listener = productInfoFragment.callback;
                if (listener != null) {
                    listener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, message);
                }
            }
        } else if (kind != 0) {
            if (kind != 19) {
                if (kind != 12) {
                    if (kind == 13) {
                        // Kind 13 passes true and kind 12 passes false.
                        productInfoFragment.updateWishlist(true);
                    }
                } else {
                    productInfoFragment.updateWishlist(false);
                }
            } else {
                ResponseListModel model = (ResponseListModel) resource.data;
                ArrayList data;
                // Missing data gives an empty list, so the size guide is still shown, just with no
                // entries.
                if (model == null || (data = model.getData()) == null) {
                    data = new ArrayList<>();
                }
                ProductDetails productDetails = productInfoFragment.productDetails;
                if (productDetails != null) {
                    // Saved on the product before showSizeGuide so the product keeps the list;
                    // when productDetails is null only the guide is shown.
                    productDetails.setSizeGuidesList(data);
                }
                productInfoFragment.showSizeGuide(data);
            }
        } else {
            ProductDetails details = null;
            ResponseModel model = (ResponseModel) resource.data;
            if (model != null) {
                details = (ProductDetails) model.getData();
            }
            // Absent data stores null, clearing any earlier details, and inflateOptionalViews is
            // still called with it.
            productInfoFragment.productDetails = details;
            productInfoFragment.inflateOptionalViews(details);
        }
    }
}
