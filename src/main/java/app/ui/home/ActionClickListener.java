/*
 * Sends one click to one of three handlers picked by selector, and casts owner and item to the
 * types that handler needs only when the click arrives. Selector 0 passes a section's category id
 * and type to the owner's category callback. Selector 1 runs the option sheet's main button, which
 * does one of four things: asks for an availability notification, updates a cart line, hands the
 * chosen options back through a callback, or logs analytics and adds the product to the cart. Any
 * other selector passes the order rating to the holder's onRated callback. The three fields are
 * final, and each branch reads the owner's current state at click time.
 */
package app.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.w1_2;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.OrderRating;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.User;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductModelForOptionSheet;
import com.elmerio.model.components.Settings;
import com.elmerio.model.components.order.Price;
import com.elmerio.widgets.ElmerioTextWithIconView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsEvents;
import app.productdetails.callbacks.ProductOptionCartObserver;
import app.productdetails.callbacks.ProductOptionDismissAction;
import utils.AppUtils;
import kotlin.Lazy;
import app.observers.FragmentObserver;
import app.observers.ViewStateObserver;
import app.prefs.UserStorage;
import rating.RatingViewHolder;
import app.repo.CartRequests;
import app.repo.ProductsRequests;
import utils.collect.PriceCalculator;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selector picks both the branch and the types of owner and item. 0 takes a
 * ProductsSectionView and its Settings, and 1 takes a ElmerioTextWithIconView and its
 * ProductOptionBottomSheetFragment. Anything else takes a RatingViewHolder and its OrderRating. A
 * mismatched pair fails with ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener{

    /**
     * Fixed at construction, so one listener instance always runs the same branch.
     */
    public final int selector;
    public final Object owner;
    public final Object item;

    /**
     * Nothing is checked here. A null or mismatched owner or item only fails when onClick runs.
     */
    public ActionClickListener(int selector, Object owner, Object item) {
        this.selector = selector;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Every branch starts with a cast, so a wrong owner or item type throws ClassCastException
        // before any work is done.
        switch (selector){


            // ----------------------------------------------------------------------
            // [0] SHOW ALL BUTTON TAP
            // ----------------------------------------------------------------------
            case 0: {
                ProductsSectionView productsView = (ProductsSectionView) owner;
                Settings settings = (Settings) item;
                // checkNotNullParameter throws NullPointerException when the owner is null. The
                // string is only the exception message.
                Intrinsics.checkNotNullParameter(productsView, "this$0");
                kotlin.jvm.functions.Function2 value = productsView.argOnCategoryClick;
                // With no category callback set, the tap does nothing. The Settings values are
                // passed through unchecked and may be null.
                if (value != null) {
                    value.invoke(settings.getCategoryId(), settings.getType());
                    break;
                } else {
                    break;
                }
            }


            // ----------------------------------------------------------------------
            // [1] ADD TO CART BUTTON TAP IN PRODUCT OPTION BOTTOM SHEET
            // ----------------------------------------------------------------------
            case 1: {
                ElmerioTextWithIconView elmerioTextWithIconView = (ElmerioTextWithIconView) owner;
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment = (ProductOptionBottomSheetFragment) item;
                int i = ProductOptionBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(elmerioTextWithIconView, "$this_apply");
                Intrinsics.checkNotNullParameter(productOptionBottomSheetFragment, "this$0");

                // The button's current title chooses the mode. When it equals the translated
                // notify_availability word, the tap asks for a notification; otherwise it acts on
                // the cart. areEqual is null-safe, so a null title matches a missing translation.
                if (Intrinsics.areEqual(elmerioTextWithIconView.getTitle(),
                        ((HashMap) productOptionBottomSheetFragment.getLanguageWords().getPages().getProducts())
                                .get("notify_availability"))) {

                    // Once the fragment's isNotifyRequested flag is set, further taps in notify
                    // mode do nothing.
                    if (!productOptionBottomSheetFragment.isNotifyRequested) {
                        Context requireContext = productOptionBottomSheetFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                        if (w1_2.o(requireContext) != null) {
                            // Request the notification directly with the signed-in user's contact data.
                            Lazy companion = UserStorage.instanceLazy;
                            UserStorage userStorage = UserStorage.Instance.INSTANCE.getInstance();
                            Context requireContext2 = productOptionBottomSheetFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            userStorage.getClass();
                            // If there is no stored user, phone, email or phone number, this
                            // branch ends without a request and without any message.
                            User user = UserStorage.getUser(requireContext2);
                            if (user != null) {
                                User.Mobile m = user.getPhone();
                                String email = user.getEmail();
                                if ((m != null) && (email != null)) {

                                    Number number = m.getNumber();
                                    if (number != null) {

                                        long longValue = number.longValue();
                                        Long l = productOptionBottomSheetFragment.getProduct().getId();
                                        // A missing product id is sent as 0 rather than failing.
                                        long longValue2 = l != null ? l.longValue() : 0;
                                        Context context = productOptionBottomSheetFragment.getContext();
                                        // String.valueOf(null) gives the text "null". So when the
                                        // fragment has no context, the country key sent is the
                                        // four letters n-u-l-l.
                                        String key = String.valueOf(context != null
                                                ? AppUtils.getCountryIso(context, m.getCode())
                                                : null);
                                        String valueOf = String.valueOf(longValue);
                                        long longValue3 = productOptionBottomSheetFragment.optionId;
                                        Intrinsics.checkNotNullParameter(valueOf, "mobile");
                                        // The request is observed with the fragment's view
                                        // lifecycle owner, so ViewStateObserver variant 2 only
                                        // gets the result while the sheet's view exists.
                                        // getViewLifecycleOwner throws IllegalStateException if
                                        // the view has not been created.
                                        new ProductsRequests().request( 14, longValue2, null, 0, null, null, 0, null, null, key, valueOf, email, null, null, 0L, longValue3)
                                                .observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new ViewStateObserver(2, productOptionBottomSheetFragment));
                                    }
                                }
                            }
                        } else {
                            // Ask for the contact data in a separate sheet.
                            NotifyMeBottomSheetFragment notifyFragment = new NotifyMeBottomSheetFragment();
                            Bundle bundle = new Bundle();
                            Product.Features features = productOptionBottomSheetFragment.getProduct().getFeatures();
                            if (features != null) {
                                Product.AvailabilityNotify availabilityNotify = features.getAvailabilityNotify();
                                if (availabilityNotify != null) {

                                    Boolean email2 = availabilityNotify.getEmail();
                                    // A null email setting counts as not required.
                                    bundle.putBoolean("email_is_required", email2 != null ? email2.booleanValue() : false);
                                    // The mobile is required when either mobile or SMS notification is on.
                                    boolean mobileRequired = true;
                                    Boolean mobile = availabilityNotify.getMobile();
                                    // The mobile is optional only when neither mobile nor sms is
                                    // true. For example, mobile null and sms true gives true,
                                    // while mobile false and sms null gives false.
                                    if (mobile != null ? !mobile.booleanValue() : true) {
                                        Boolean sms = availabilityNotify.getSms();
                                        if (sms != null ? !sms.booleanValue() : true) {
                                            mobileRequired = false;
                                        }
                                    }
                                    // When the product has no features or no availability
                                    // settings, neither required key is written to the bundle.
                                    bundle.putBoolean("mobile_is_required", mobileRequired);
                                }
                            }
                            Long id = productOptionBottomSheetFragment.getProduct().getId();
                            bundle.putLong("product_id", id != null ? id.longValue() : 0);
                            bundle.putLong("option_id", productOptionBottomSheetFragment.optionId);
                            notifyFragment.setArguments(bundle);
                            // Dismissing the notify sheet calls back into the option sheet through
                            // ProductOptionDismissAction.
                            notifyFragment.onDismissCallback = new ProductOptionDismissAction(productOptionBottomSheetFragment);
                            // The sheet is shown on the option sheet's child fragment manager, so
                            // it belongs to that sheet and not to the activity.
                            notifyFragment.show(productOptionBottomSheetFragment.getChildFragmentManager(), "NotifyMeInputDialog");
                        }
                    }


                } else {
                    // When isAddToCart is false, the existing cart line identified by getCartId is
                    // updated with the current quantity, notes and options.
                    if (!productOptionBottomSheetFragment.isAddToCart()) {
                        String notes = productOptionBottomSheetFragment.getProduct().getNotes();
                        // Null notes are sent as an empty string.
                        if (notes == null) {
                            notes = "";
                        }
                        int quantity = productOptionBottomSheetFragment.quantity;
                        Long id2 = productOptionBottomSheetFragment.getProduct().getId();
                        // Unlike the notify path, a null product id here throws
                        // NullPointerException instead of being replaced by 0.
                        Intrinsics.checkNotNull(id2);
                        long longValue4 = id2.longValue();
                        ArrayList<SelectedOption> selectedOptions = PriceCalculator.toSelectedOptions(productOptionBottomSheetFragment.options);

                        CartRequests cartRequests = new CartRequests();

                        Long longValue5 = productOptionBottomSheetFragment.getCartId();

                        // For request code 5, the cart id comes second, 0 third and the product id
                        // fifth. The code 8 call below puts the product id third and 0 fifth.
                        cartRequests.updateCart(5, longValue5, 0L,
                                quantity,
                                longValue4,
                                notes,
                                "", null,
                                (ArrayList) selectedOptions,
                                false,
                                "").observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new FragmentObserver(3, productOptionBottomSheetFragment));

                    } else {
                        // When a caller registered onOptionsSelected, it gets the raw option list
                        // and quantity. No request is sent and no analytics are logged.
                        kotlin.jvm.functions.Function2 value = productOptionBottomSheetFragment.onOptionsSelected;
                        if (value != null) {
                            value.invoke(productOptionBottomSheetFragment.options, productOptionBottomSheetFragment.quantity);

                            // The sheet closes only after the callback returns.
                            productOptionBottomSheetFragment.dismiss();
                        } else {
                            // Log the add-to-cart event to Firebase and AppsFlyer.
                            FirebaseAnalytics companion2 = AnalyticsEvents.firebaseAnalytics;
                            ProductModelForOptionSheet productModelForOptionSheet = productOptionBottomSheetFragment.getProduct();
                            Context context2 = elmerioTextWithIconView.getContext();

                            // Throws NullPointerException when the sheet has no product model.
                            Intrinsics.checkNotNullParameter(productModelForOptionSheet, "product");
                            FirebaseAnalytics analytics = AnalyticsEvents.firebaseAnalytics;
                            Bundle bundle2 = new Bundle();

                            // Each Firebase parameter is added only when its value is present, so
                            // an event can carry just some of name, price and currency.
                            String name = productModelForOptionSheet.getName();
                            if (name != null) {
                                bundle2.putString("item_name", name);
                            }
                            Price regularPrice = productModelForOptionSheet.getRegularPrice();
                            if (regularPrice != null) {
                                Number amount = regularPrice.getAmount();
                                if (amount != null) {
                                    bundle2.putDouble("price", amount.doubleValue());
                                }
                            }
                            Price regularPrice2 = productModelForOptionSheet.getRegularPrice();
                            if (regularPrice2 != null) {
                                String curr = regularPrice2.getCurrency();
                                if (curr != null) {
                                    bundle2.putString("currency", curr);
                                }
                            }
                            // The event is logged before the cart request and whether or not the
                            // request is sent.
                            analytics.logEvent("add_to_cart", bundle2);

                            // AppsFlyer logging is skipped while the SDK is stopped. The Firebase
                            // event above is logged either way.
                            if (!AppsFlyerLib.getInstance().isStopped()) {
                                HashMap<String, Object> af = new HashMap<>();
                                Price regularPrice3 = productModelForOptionSheet.getRegularPrice();
                                if (regularPrice3 != null) {
                                    Number p = regularPrice3.getAmount();
                                    if (p != null) {
                                        // The int cast drops the fraction, so a price of 19.99 is
                                        // logged to AppsFlyer as 19, while Firebase keeps 19.99.
                                        af.put("af_price", (int) p.doubleValue());
                                    }
                                }
                                Number productId = productModelForOptionSheet.getId();
                                if (productId != null) {
                                    af.put("af_content_id", productId.longValue());
                                }
                                Price regularPrice4 = productModelForOptionSheet.getRegularPrice();
                                if (regularPrice4 != null) {
                                    String curr2 = regularPrice4.getCurrency();
                                    if (curr2 != null) {
                                        af.put("af_currency", curr2);
                                    }
                                }
                                // Uses the button view's context, not the fragment's.
                                AppsFlyerLib.getInstance().logEvent(context2, "af_add_to_cart", af);
                            }


                            Context context3 = productOptionBottomSheetFragment.getContext();
                            // With the fragment detached, analytics are still logged but no cart
                            // request is sent.
                            if (context3 != null) {
                                CartRequests cartRequests2 = new CartRequests();
                                Long quantity2 = productOptionBottomSheetFragment.getCartId();
                                Long product = productOptionBottomSheetFragment.getProduct().getId();
                                // Throws NullPointerException when the product has no id.
                                Intrinsics.checkNotNull(product);
                                int quantity3 = productOptionBottomSheetFragment.quantity;
                                ArrayList<SelectedOption> selectedOptions = PriceCalculator.toSelectedOptions(productOptionBottomSheetFragment.options);
                                // Request code 8 sends the cart id, product id, quantity and
                                // selected options with empty notes.
                                cartRequests2.updateCart(8, quantity2, product, quantity3, 0L, "", "", null, (ArrayList) selectedOptions, false, "")
                                        .observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new ProductOptionCartObserver((ViewComponentManager.FragmentContextWrapper) context3, productOptionBottomSheetFragment));
                            }
                        }
                    }


                }
                break;
            }

            default: {
                // The rating handler receives the OrderRating exactly as it was captured when the
                // listener was built.
                RatingViewHolder ratingViewHolder = (RatingViewHolder) owner;
                OrderRating orderRating = (OrderRating) item;
                int i6 = RatingViewHolder.Constants.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(ratingViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(orderRating, "$rating");
                kotlin.jvm.functions.Function1 function1 = ratingViewHolder.onRated;
                // With no onRated callback set, the tap does nothing.
                if (function1 != null) {
                    function1.invoke(orderRating);
                }
                break;
            }


        }
    }
}
