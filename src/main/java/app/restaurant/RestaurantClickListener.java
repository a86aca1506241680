/*
 * Click listener that dispatches on an integer kind fixed at construction, casting the stored
 * target to the type each kind expects. The kinds cover account deletion, image upload, cart
 * navigation, setting a cart's shipping from a selected branch, opening the auth activity from
 * favourites, sharing a product link, and scrolling a conversation list to the top. Several kinds
 * forward to a callback held by the target and do nothing when it is null.
 */
package app.restaurant;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.nilecode.adelpharma.R;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import io.intercom.android.sdk.conversation.ConversationFragment;

import java.util.HashMap;

import analytics.AnalyticsEvents;
import analytics.FragmentActionListener;
import app.cart.ui.UploadImageView;
import kotlin.jvm.functions.Function0;
import app.prefs.CartStorage;
import androidx.navigation.fragment.NavHostFragment;
import share.ShareIntents;

public final class RestaurantClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public RestaurantClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // Filled in only by the share case while it searches for the hosting activity.
        Activity activity = null;
        switch (kind) {
            case 0:
                MainRestaurantActivity mainRestaurantActivity = (MainRestaurantActivity) obj;
                mainRestaurantActivity.onFragmentAction(FragmentFunctionType.DeleteAccount, null);
                return;
            case 1:
                UploadImageView uploadImageView = (UploadImageView) obj;
                // The upload callback is optional; when it is unset the click is ignored.
                Function0 function0 = uploadImageView.onUploadImageClick;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 2:
                MenuFragment menuFragment = (MenuFragment) obj;
                // Uses a global action id with no arguments or navigation options.
                NavHostFragment.findNavController(menuFragment).navigate(R.id.action_global_cartFragment, null, null);
                return;
            // Sets shipping for the stored cart from the selected branch, but only when a branch
            // is selected and isOpen is explicitly true. A null or false isOpen, or no selection,
            // shows the localized closed-branch toast instead, and an open branch with no stored
            // cart does nothing. Example: an open restaurant branch with id 12 and stored cart 55
            // sends {hide_forms: true, shipping_type: branch, branch_id: 12} for cart 55.
            case 3:
                RestaurantBranchesFragment restaurantBranchesFragment = (RestaurantBranchesFragment) obj;
                BranchRestaurant branchRestaurant = restaurantBranchesFragment.selectedBranch;
                // Used as a boolean: it is 1 when the selected branch is a restaurant, which picks
                // branch shipping over address shipping.
                int useBranch = 0;
                if (branchRestaurant != null) {
                    if (Boolean.TRUE.equals(branchRestaurant.isOpen())) {
                        CartStorage cartStorage = CartStorage.Instance.INSTANCE.getInstance();
                        Context context = view.getContext();
                        GenerateCart cart = cartStorage.getCart(context);
                        if (cart != null) {
                            long cartId = cart.getCartId();
                            RestaurantBranchesViewModel restaurantBranchesViewModel = (RestaurantBranchesViewModel) restaurantBranchesFragment.getViewModel();
                            LifecycleOwner viewLifecycleOwner = restaurantBranchesFragment.getViewLifecycleOwner();
                            HashMap hashMap = new HashMap();
                            hashMap.put("hide_forms", Boolean.TRUE);
                            BranchRestaurant branchRestaurant2 = restaurantBranchesFragment.selectedBranch;
                            if (branchRestaurant2 != null && branchRestaurant2.isRestaurant()) {
                                useBranch = 1;
                            }
                            if (useBranch != 0) {
                                hashMap.put("shipping_type", "branch");
                                BranchRestaurant branchRestaurant3 = restaurantBranchesFragment.selectedBranch;
                                Number id2 = branchRestaurant3 != null ? branchRestaurant3.getId() : null;
                                if (id2 == null) {
                                    // Missing ids and coordinates default to 0.0, so each key is
                                    // always present in the map.
                                    id2 = 0.0;
                                }
                                hashMap.put("branch_id", id2);
                            } else {
                                // For a non-restaurant branch, the branch's own coordinates and id
                                // are sent, with the id under address_id.
                                BranchRestaurant branchRestaurant4 = restaurantBranchesFragment.selectedBranch;
                                Double lat = branchRestaurant4 != null ? branchRestaurant4.getLat() : null;
                                if (lat == null) {
                                    lat = 0.0;
                                }
                                hashMap.put("lat", lat);
                                BranchRestaurant branchRestaurant5 = restaurantBranchesFragment.selectedBranch;
                                Double lng = branchRestaurant5 != null ? branchRestaurant5.getLng() : null;
                                if (lng == null) {
                                    lng = 0.0;
                                }
                                hashMap.put("lng", lng);
                                hashMap.put("shipping_type", "address");
                                BranchRestaurant branchRestaurant6 = restaurantBranchesFragment.selectedBranch;
                                Number id3 = branchRestaurant6 != null ? branchRestaurant6.getId() : null;
                                if (id3 == null) {
                                    id3 = 0.0;
                                }
                                hashMap.put("address_id", id3);
                            }
                            // The map and cart id go to the view model together with the view's
                            // lifecycle owner and the fixed values 6 and 0L.
                            restaurantBranchesViewModel.updateCartShipping(viewLifecycleOwner, 6, 0L, cartId, hashMap);
                            return;
                        }
                        return;
                    }
                }
                FragmentActionListener fragmentActionListener = restaurantBranchesFragment.callback;
                if (fragmentActionListener != null) {
                    // The toast text is looked up under the_branch_is_closed in the checkout page
                    // words; no toast appears if the fragment has no callback.
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) restaurantBranchesFragment.getLanguageWords().getPages().getCheckout()).get("the_branch_is_closed"));
                    return;
                }
                return;
            case 4:
                BaseFragment baseFragment = (FavoritesListFragment) obj;
                FragmentActionListener fragmentActionListener2 = baseFragment.callback;
                if (fragmentActionListener2 != null) {
                    // Asks the host to open the auth activity; ignored if the fragment has no
                    // callback.
                    fragmentActionListener2.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
            case 5:
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) obj;
                Product product = productInfoFragment.productDetails;
                String url = product != null ? product.getUrl() : null;
                // The share event is logged even when the product or its URL is missing, in which
                // case nothing else happens.
                AnalyticsEvents.logCustomEvent("share_product");
                if (url != null) {
                    Context requireActivity = productInfoFragment.requireActivity();
                    Intent action = new Intent().setAction("android.intent.action.SEND");
                    // Calling-package and calling-activity extras are written under both the
                    // androidx and support-library keys, so receivers reading either name find
                    // them.
                    action.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", requireActivity.getPackageName());
                    action.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", requireActivity.getPackageName());
                    action.addFlags(524288);
                    // Unwraps ContextWrapper layers until an Activity is found; if none is found,
                    // the calling-activity extras are skipped.
                    for (Context context2 = requireActivity; context2 instanceof ContextWrapper; context2 = ((ContextWrapper) context2).getBaseContext()) {
                        if (context2 instanceof Activity) {
                            activity = (Activity) context2;
                            break;
                        }
                    }
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        action.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        action.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }
                    action.setType("text/plain");
                    action.putExtra("android.intent.extra.TEXT", (CharSequence) url);
                    CharSequence shareTitle = (CharSequence) ((HashMap) productInfoFragment.getLanguageWords().getPages().getProducts()).get("share");
                    // The action is set again and any stream extra removed, so the intent carries
                    // only the text before ShareIntents.prepare sees it.
                    action.setAction("android.intent.action.SEND");
                    action.removeExtra("android.intent.extra.STREAM");
                    ShareIntents.prepare(action);
                    // The chooser title is the localized share word from the products page; it is
                    // null if that key is absent.
                    requireActivity.startActivity(Intent.createChooser(action, shareTitle));
                    return;
                }
                return;
            default:
                ((androidx.recyclerview.widget.RecyclerView) ((ConversationFragment) obj).requireView().findViewById(io.intercom.android.sdk.R.id.conversation_list)).smoothScrollToPosition(0);
                return;
        }
    }
}
