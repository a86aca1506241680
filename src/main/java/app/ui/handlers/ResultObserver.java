/*
 * Observes a Resource for MainActivity and reacts by status index. Index 1 shows a failure toast
 * with the error message, 2 shows the loader, and 3 hides it. Index 0 uses the data. With mode 0
 * the data is product details and the app navigates to them. With any other mode the "id" field is
 * read from a JSON object and route picks the destination: a page, the cart, tags, a category or
 * rating details. A null or unknown route opens product details for that id.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import navigation.NavigationHelper;
import kotlin.Lazy;
import app.network.Resource;
import app.prefs.CartStorage;
import kotlin.jvm.internal.Intrinsics;
import status.ResponseStatus;

public final class ResultObserver implements Observer {
    public final MainActivity activity;
    /**
     * With mode 0 the response data is taken as ProductDetails, and with any other value as a
     * JsonObject carrying "id".
     */
    public final int mode;
    /**
     * A null or unmatched route sends the id to getProductDetails.
     */
    public final String route;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        String str = this.route;
        Resource resource = (Resource) obj;
        int i2 = MainActivity.startIndex;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The status is mapped to an index here. Indexes outside 0 to 3 do nothing.
        int indexOf = ResponseStatus.indexOf(resource.status);
        if (indexOf != 0) {
            if (indexOf != 1) {
                if (indexOf != 2) {
                    if (indexOf == 3) {
                        mainActivity.onFragmentAction(FragmentFunctionType.HideLoader, null);
                    }
                } else {
                    mainActivity.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                }
            } else {
                BaseModel baseModel = (BaseModel) resource.data;
                // A missing body or missing error leaves the message null, and the failure toast
                // is still requested with null.
                BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                String message = error != null ? error.getMessage() : null;
                mainActivity.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, message);
            }
        } else if (i == 0) {
            ResponseModel responseModel = (ResponseModel) resource.data;
            if (responseModel != null) {
                ProductDetails productDetails = (ProductDetails) responseModel.getData();
                if (productDetails != null) {
                    mainActivity.navigateToProductDetails(productDetails);
                }
            }
        } else {
            ResponseModel responseModel2 = (ResponseModel) resource.data;
            if (responseModel2 != null) {
                JsonObject jsonObject = (JsonObject) responseModel2.getData();
                if (jsonObject != null) {
                    JsonElement jsonElement = jsonObject.get("id");
                    // Without an "id" field nothing happens, not even the product-details
                    // fallback.
                    if (jsonElement != null) {
                        // getAsLong throws if the "id" value is not a number.
                        long asLong = jsonElement.getAsLong();
                        if (str != null) {
                            // For example, route "tags" with id 12 calls
                            // openProductsCategory(null, 12), and route "category" calls
                            // openProductsCategory("12", null).
                            switch (str) {
                                case "p": {
                                    String pageId = String.valueOf(asLong);
                                    NavController navController = NavigationHelper.findNavController(R.id.nav_host_container, mainActivity);
                                    int i3 = PageInfoFragment.INIT_MARKER;
                                    // The page id goes to the page-info arguments as text, for
                                    // example 7 becomes "7".
                                    navController.navigate(R.id.action_global_pageInfoFragment, PageInfoFragment.PageArguments.create("", pageId), null);
                                    return;
                                }
                                case "cart": {
                                    Lazy instanceLazy = CartStorage.instanceLazy;
                                    CartStorage.Instance.INSTANCE.getInstance().getClass();
                                    // Without a stored cart nothing happens: no id is saved and no
                                    // navigation takes place.
                                    GenerateCart cart = CartStorage.getCart(mainActivity);
                                    if (cart != null) {
                                        cart.setCartId(asLong);
                                        CartStorage.Instance.INSTANCE.getInstance().getClass();
                                        // The cart is saved with the new id before the cart screen
                                        // is opened.
                                        CartStorage.saveCart(mainActivity, cart);
                                        mainActivity.onFragmentAction(FragmentFunctionType.NavigateToCartFragment, null);
                                    }
                                    return;
                                }
                                case "tags":
                                    mainActivity.openProductsCategory(null, asLong);
                                    return;
                                case "category":
                                    mainActivity.openProductsCategory(String.valueOf(asLong), null);
                                    return;
                                case "rating_details":
                                    mainActivity.openRatingDetails(asLong);
                                    return;
                                default:
                                    // An unmatched route leaves the switch and reaches the
                                    // product-details call below.
                                    break;
                            }
                        }
                        // This line runs for a null route and for any route not listed above.
                        mainActivity.getProductDetails(asLong);
                    }
                }
            }
        }
    }

    public ResultObserver(int i, MainActivity mainActivity, String str) {
        this.mode = i;
        this.activity = mainActivity;
        this.route = str;
    }
}
