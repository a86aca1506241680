/*
 * Handles the Resource from a gift data request for one product and, on index 0, fills that
 * product's gift lists and passes it to openObsaVik. The success data must be a JsonObject holding
 * images and texts arrays. Each array is serialized back to JSON text and parsed by Gson into a
 * raw ArrayList, which is set on the ProductDetails captured at construction. Index 1 sends the
 * error messages to the failure toast, while indices 2 and 3 show and hide the loader through the
 * fragment's callback.
 */
package app.productdetails.callbacks;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;
import status.ResponseStatus;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.ArrayList;

public final class GiftDataObserver implements Observer {
    public final ProductDetailsFragment fragment;
    /**
     * Changed in place on success; this same instance is then handed to openObsaVik.
     */
    public final ProductDetails productDetails;

    public GiftDataObserver(ProductDetailsFragment productDetailsFragment, ProductDetails productDetails) {
        this.fragment = productDetailsFragment;
        this.productDetails = productDetails;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductDetailsFragment productDetailsFragment = fragment;
        ProductDetails productDetails = this.productDetails;
        Resource resource = (Resource) obj;
        int defaultIndex = ProductDetailsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
        // Both captured values are checked, so a null fragment or product throws
        // NullPointerException before any work.
        Intrinsics.checkNotNullParameter(productDetails, "$productDetails");
        int statusIndex = ResponseStatus.toIndex(resource.status);
        Object errorMessages = null;
        if (statusIndex != 0) {
            if (statusIndex == 1) {
                BaseModel baseModel = (BaseModel) resource.data;
                BaseModel.Error error;
                if (!(baseModel == null || (error = baseModel.getError()) == null)) {
                    errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                }
                FragmentActionListener failedCallback = productDetailsFragment.callback;
                if (failedCallback != null) {
                    failedCallback.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, errorMessages);
                }
            } else if (statusIndex == 2) {
                FragmentActionListener loaderCallback = productDetailsFragment.callback;
                if (loaderCallback != null) {
                    loaderCallback.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                }
            } else if (statusIndex == 3) {
                FragmentActionListener hideLoaderCallback = productDetailsFragment.callback;
                if (hideLoaderCallback != null) {
                    hideLoaderCallback.onFragmentAction(FragmentFunctionType.HideLoader, null);
                }
            }
        } else {
            ResponseModel responseModel = (ResponseModel) resource.data;
            // A null response or null data skips the whole success path without any toast or
            // loader action.
            if (responseModel != null) {
                JsonObject jsonObject = (JsonObject) responseModel.getData();
                if (jsonObject != null) {
                    // Both arrays must be present: Gson's getAsJsonArray returns null for a
                    // missing key, and calling toString on it throws NullPointerException.
                    String imagesJson = jsonObject.getAsJsonArray("images").toString();
                    Intrinsics.checkNotNullExpressionValue(imagesJson, "theJson.getAsJsonArray(\"images\").toString()");
                    // Parsing into ArrayList.class gives untyped elements: Gson yields String for
                    // JSON strings, Double for numbers and LinkedTreeMap for objects, so ["a.png"]
                    // becomes a list holding the string a.png.
                    productDetails.setGiftImagesList((ArrayList) new Gson().fromJson(imagesJson, ArrayList.class));
                    String textsJson = jsonObject.getAsJsonArray("texts").toString();
                    Intrinsics.checkNotNullExpressionValue(textsJson, "theJson.getAsJsonArray(\"texts\").toString()");
                    productDetails.setGiftTextsList((ArrayList) new Gson().fromJson(textsJson, ArrayList.class));
                    // Called only after both lists are set, so it receives images and texts
                    // together.
                    productDetailsFragment.openObsaVik(productDetails);
                }
            }
        }
    }
}
