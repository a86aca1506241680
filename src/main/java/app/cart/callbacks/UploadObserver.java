/*
 * Handles LiveData values for three fragments, chosen by kind. Kind 0 treats any emitted value as
 * a signal: the upload sheet runs onImagePicked and dismisses itself. Kind 1 follows an image
 * upload Resource for the restaurant product sheet. On status code 0 it appends the returned file
 * path to the selected product option and refreshes that row, code 1 shows error messages, and
 * codes 2 and 3 switch the loader. Any other kind forwards the emitted string to the activity as
 * OpenCheckoutSheet.
 */
package app.cart.callbacks;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.internal.c_2;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.model.ImageModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.Iterator;

import analytics.FragmentActionListener;
import app.databinding.AddToCartBindingBase;
import app.network.Resource;
import status.ResponseStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UploadObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    /**
     * Takes the fragment first and kind second, the reverse of the argument order used by the
     * click listeners.
     */
    public UploadObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (kind) {
            case 0:
                UploadImagesBottomSheetFragment uploadImagesBottomSheetFragment = (UploadImagesBottomSheetFragment) this.fragment;
                // The Boolean value is never read, so any change, including false, triggers the
                // callback and the dismiss.
                Boolean bool = (Boolean) obj;
                int i = UploadImagesBottomSheetFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(uploadImagesBottomSheetFragment, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = uploadImagesBottomSheetFragment.onImagePicked;
                if (function0 != null) {
                    function0.invoke();
                }
                uploadImagesBottomSheetFragment.dismiss();
                return;
            case 1:
                RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = (RestaurantProductDetailsSheetFragment) this.fragment;
                Resource resource = (Resource) obj;
                int first = ResponseStatus.getCode(resource.status);
                if (first == 0) {
                    // Linear search for the option whose id equals selectedOptionId, where options
                    // with a null id never match. For example, ids [5, 8, 9] with selectedOptionId
                    // 8 stop at index 1.
                    Iterator<ProductOption> it = restaurantProductDetailsSheetFragment.productOptions.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            // No match leaves index at -1, and productOptions.get(-1) below then
                            // throws. The selected option must therefore still be in
                            // productOptions when the result arrives.
                            index = -1;
                            break;
                        }
                        Long id = it.next().getId();
                        long selectedId = restaurantProductDetailsSheetFragment.selectedOptionId;
                        if (id != null && id.longValue() == selectedId) {
                            break;
                        }
                        index++;
                    }
                    Object obj2 = resource.data;
                    if (obj2 == null) {
                        obj2 = null;
                    }
                    ResponseModel responseModel = (ResponseModel) obj2;
                    JsonObject data;
                    JsonElement element;
                    String filePath;
                    if (responseModel != null && (data = (JsonObject) responseModel.getData()) != null
                            && (element = data.get("filePath")) != null) {
                        filePath = element.getAsString();
                    } else {
                        filePath = null;
                    }
                    // A response without data or without a filePath field still adds an image,
                    // with an empty path.
                    if (filePath == null) {
                        filePath = "";
                    }
                    restaurantProductDetailsSheetFragment.productOptions.get(index).getImagesUrl$app_automation_appRelease().add(new ImageModel(null, filePath));
                    // Adapter rows are offset by one from productOptions, so option index 1
                    // refreshes row 2.
                    restaurantProductDetailsSheetFragment.optionsAdapter.notifyItemChanged(index + 1);
                    return;
                } else if (first != 1) {
                    if (first == 2) {
                        int i2 = RestaurantProductDetailsSheetFragment.DEFAULT_ID;
                        // Code 2 passes false and code 3 passes true to c_2.t for the same loader
                        // container.
                        FrameLayout frameLayout = ((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).loaderContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.loaderContainer");
                        c_2.t(frameLayout, false);
                        return;
                    } else if (first != 3) {
                        return;
                    } else {
                        int i2 = RestaurantProductDetailsSheetFragment.DEFAULT_ID;
                        FrameLayout frameLayout2 = ((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).loaderContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.loaderContainer");
                        c_2.t(frameLayout2, true);
                        return;
                    }
                } else {
                    Object obj3 = resource.data;
                    if (obj3 == null) {
                        obj3 = null;
                    }
                    BaseModel baseModel = (BaseModel) obj3;
                    // Error messages come from BaseModel, and a null body or error sends a null
                    // payload with the failure toast. No toast is requested when activityCallback
                    // is null.
                    BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                    FragmentActionListener fragmentActionListener = restaurantProductDetailsSheetFragment.activityCallback;
                    if (fragmentActionListener != null) {
                        fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast,
                                error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                }
            default:
                ProductsCategoryFragment productsCategoryFragment = (ProductsCategoryFragment) this.fragment;
                String str = (String) obj;
                int i3 = ProductsCategoryFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(productsCategoryFragment, "this$0");
                FragmentActionListener fragmentActionListener2 = productsCategoryFragment.callback;
                if (fragmentActionListener2 != null) {
                    // The string is passed as the action payload unchanged, and nothing happens
                    // when callback is null.
                    fragmentActionListener2.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, str);
                }
                return;
        }
    }
}
