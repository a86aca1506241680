/*
 * A click listener that covers seven actions, chosen by kind. Kind 0 opens the Zendesk request
 * screen. Kind 1 either fetches the cart or asks for login. Kind 2 shows a sheet for naming a new
 * address. Kind 3 adds one to a counter field. Kind 4 sends a typed comment. Kind 5 submits the
 * current step of an order rating. Any other kind records a happy reaction on an Intercom article.
 * Each branch casts target to the type its kind needs.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.address.map.SaveAddressAction;
import analytics.FragmentActionListener;
import com.google.gson.JsonObject;
import com.onesignal.w1_2;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioCounterEditText;
import app.databinding.CounterItemBinding;
import app.databinding.OrderRatingBinding5;
import kotlin.jvm.functions.Function1;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import zendesk.support.request.RequestActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // store is used only by the first rating step, and z only by the comment branch.
        OrderDetailsRating.Store store = null;
        boolean z = false;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "$this_initZendesk");
                // The Zendesk request builder makes the intent from the activity, and the activity
                // starts it.
                mainActivity.startActivity(RequestActivity.builder().intent(mainActivity));
                return;
            case 1:
                CartFragment cartFragment = (CartFragment) this.target;
                int i5 = CartFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // When w1_2.p() returns false the cart is fetched with argument 1. Otherwise the
                // callback is asked to open the auth activity, and nothing happens if there is no
                // callback.
                if (!w1_2.p()) {
                    CartFragment.fetchCart(cartFragment, 1);
                    return;
                }
                FragmentActionListener fragmentActionListener = cartFragment.callback;
                if (fragmentActionListener != null) {
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
            case 2:
                AddNewAddressFragment addNewAddressFragment = (AddNewAddressFragment) this.target;
                int i6 = AddNewAddressFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(addNewAddressFragment, "this$0");
                // Each click builds a new sheet and replaces the one stored in nameBottomSheet.
                // The SaveAddressAction wrapping the fragment is what the sheet runs.
                SaveAddressAction saveAddressAction = new SaveAddressAction(addNewAddressFragment);
                addNewAddressFragment.nameBottomSheet = new AddAddressNameBottomSheetFragment(saveAddressAction);
                // The name argument is set only when a branch exists. A branch without a name
                // passes "", so the "name" key is always present in that case.
                if (addNewAddressFragment.getBranch() != null) {
                    Fragment addAddressNameBottomSheetFragment = addNewAddressFragment.nameBottomSheet;
                    if (addAddressNameBottomSheetFragment != null) {
                        Bundle bundle = new Bundle();
                        BranchRestaurant branch = addNewAddressFragment.getBranch();
                        String name;
                        if (branch == null || (name = branch.getName()) == null) {
                            name = "";
                        }
                        bundle.putString("name", name);
                        addAddressNameBottomSheetFragment.setArguments(bundle);
                    }
                }
                // A detached fragment has no FragmentManager, so the sheet is built but never
                // shown.
                FragmentManager fragmentManager = addNewAddressFragment.getFragmentManager();
                if (fragmentManager != null) {
                    DialogFragment addAddressNameBottomSheetFragment2 = addNewAddressFragment.nameBottomSheet;
                    if (addAddressNameBottomSheetFragment2 != null) {
                        addAddressNameBottomSheetFragment2.show(fragmentManager, "AddAddressNameBottomSheetFragment");
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CounterItemBinding counterItemBinding = (CounterItemBinding) this.target;
                int i7 = ObsaVikBottomSheetFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(counterItemBinding, "$this_apply");
                ElmerioCounterEditText elmerioCounterEditText = counterItemBinding.etCount;
                // The shown number goes up by one, for example "3" becomes "4". Text that is empty
                // or not an integer makes parseInt throw NumberFormatException.
                elmerioCounterEditText.setText(String.valueOf(Integer.parseInt(elmerioCounterEditText.getText().toString()) + 1));
                return;
            case 4:
                SendCommentCell sendCommentCell = (SendCommentCell) this.target;
                int i8 = SendCommentCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(sendCommentCell, "this$0");
                String str2 = sendCommentCell.binding.commentInput.getText().toString();
                Intrinsics.checkNotNullParameter(str2, "<this>");
                // Only text with a non-whitespace character is sent. For example, "  " is ignored
                // and stays in the field.
                if (!StringsKt.isBlank(str2) && str2.length() > 0) {
                    z = true;
                }
                if (z) {
                    Function1 function1 = sendCommentCell.argOnClickSend;
                    if (function1 != null) {
                        // The text is read again from the input, and the input is cleared below
                        // even when no send callback is set.
                        function1.invoke(sendCommentCell.binding.commentInput.getText().toString());
                    }
                    // Clearing after sending means the next tap does not send the same comment
                    // again.
                    sendCommentCell.binding.commentInput.getText().clear();
                    return;
                }
                return;
            case 5:
                RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.target;
                int i9 = RatingDetailsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(ratingDetailsFragment, "this$0");
                // The stepper's current step picks the branch: ordinal 0 submits the store rating,
                // 1 the shipping rating, and 2 the product ratings. Any other ordinal does
                // nothing.
                int ordinal = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).stepper.getCurrentStep$app_automation_appRelease().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ArrayList<JsonObject> value = ((RatingDetailsViewModel) ratingDetailsFragment.getViewModel()).productRatings.getValue();
                            // When no product ratings are held, a failure toast with the
                            // "please_rate_products" string is shown instead of submitting.
                            if (value != null) {
                                Context context = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                                // The product step sends the list of JsonObjects and leaves the
                                // text, rating and company id empty or zero.
                                ratingDetailsFragment.submitRating(5, context, null, 0.0f, value, 0L);
                                return;
                            }
                            FragmentActionListener fragmentActionListener2 = ratingDetailsFragment.callback;
                            if (fragmentActionListener2 != null) {
                                fragmentActionListener2.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) ratingDetailsFragment.getLanguageWords().getMobileApp().getStrings()).get("please_rate_products"));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    OrderDetailsRating orderRating = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).orderRating;
                    OrderDetailsRating.Shipping shipping = orderRating != null ? orderRating.getShipping() : null;
                    if (shipping != null) {
                        // The shipping feedback is written into the bound model before submitting,
                        // so the model keeps the text and stars that were sent.
                        shipping.setFeedback(new OrderDetailsRating.Feedback(((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingSecond.input.getText().toString(), ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingSecond.ratingBar.getRating()));
                    }
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                    String obj = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingSecond.input.getText().toString();
                    float rating = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingSecond.ratingBar.getRating();
                    OrderDetailsRating orderRating2 = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).orderRating;
                    OrderDetailsRating.Shipping shipping2;
                    OrderDetailsRating.Company company;
                    Long id;
                    long companyId;
                    // The company id falls back to 0 when any link in the chain from the order
                    // rating through shipping and company to the id is null.
                    if (orderRating2 != null && (shipping2 = orderRating2.getShipping()) != null
                            && (company = shipping2.getCompany()) != null && (id = company.getId()) != null) {
                        companyId = id;
                    } else {
                        companyId = 0L;
                    }
                    ratingDetailsFragment.submitRating(4, context2, obj, rating, null, companyId);
                    return;
                }
                OrderDetailsRating orderRating3 = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).orderRating;
                if (orderRating3 != null) {
                    store = orderRating3.getStore();
                }
                if (store != null) {
                    // The store feedback is stored on the model only when the order rating has a
                    // store, but the submit below runs either way.
                    store.setFeedback(new OrderDetailsRating.Feedback(((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingFirst.input.getText().toString(), ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingFirst.ratingBar.getRating()));
                }
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "it.context");
                // The store step submits the first rating block's text and stars, with no product
                // list and company id 0.
                ratingDetailsFragment.submitRating(3, context3, ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingFirst.input.getText().toString(), ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).ratingFirst.ratingBar.getRating(), null, 0L);
                return;
            default:
                // ViewModelProvider returns the article fragment's existing view model or creates
                // one scoped to it, and then records the happy reaction.
                new androidx.lifecycle.ViewModelProvider((ArticleFragment) this.target).get(io.intercom.android.sdk.helpcenter.articles.ArticleViewModel.class).happyReactionTapped();
                return;
        }
    }
}
