/*
 * Applies LiveData values to four fragment screens, chosen by the type fixed at construction. Type
 * 0 shows a string as a toast, type 1 copies a product list into the restaurant view model's
 * products LiveData, type 2 passes a chosen cart to a loyalty sheet callback, and every other type
 * lays out an order rating screen. The rating branch works out which of three sections are shown
 * and sizes and re-anchors the step indicator to fit them. It then binds the rating to the layout,
 * refills the product adapter, and renders the thanks message and the rating.
 */
package app.observers;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.internal.c_2;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.CartModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import java.util.ArrayList;

import app.databinding.OrderRatingBinding5;
import app.view.util.LayoutUtils;
import rating.ui.OrderRatingFragment;
import utils.AppUtils;

public final class RatingObserver implements Observer<Object> {
    // Selects which of the observer bodies below runs
    public final int type;
    public final Fragment target;

    public RatingObserver(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                NewBaseFragment newBaseFragment = (NewBaseFragment) this.target;
                String message = (String) obj;
                Context context = newBaseFragment.getContext();
                if (context != null) {
                    AppUtils.showToast(context, message, 2);
                    return;
                }
                return;
            case 1:
                NewBaseFragment productsRestaurantFragment = (ProductsRestaurantFragment) this.target;
                ArrayList arrayList = (ArrayList) obj;
                ProductsRestaurantViewModel productsRestaurantViewModel = (ProductsRestaurantViewModel) productsRestaurantFragment.getViewModel();
                // setValue must run on the main thread, which holds here because LiveData delivers
                // observer values on the main thread.
                productsRestaurantViewModel.products.setValue(arrayList);
                return;
            case 2:
                LoyaltyProgramBottomSheetFragment loyaltyProgramBottomSheetFragment = (LoyaltyProgramBottomSheetFragment) this.target;
                CartModel cartModel = (CartModel) obj;
                // An unset callback drops the selected cart.
                kotlin.jvm.functions.Function1 cartCallback = loyaltyProgramBottomSheetFragment.onCartSelected;
                if (cartCallback != null) {
                    cartCallback.invoke(cartModel);
                    return;
                }
                return;
            default:
                RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.target;
                OrderDetailsRating orderDetailsRating = (OrderDetailsRating) obj;
                // A null rating leaves the screen unchanged.
                if (orderDetailsRating != null) {
                    StepperView stepperView = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).stepper;
                    // The stepper starts at step 1 of 3 and loses one step for each hidden
                    // section. Hiding only shipping gives 2 total steps, and hiding all three
                    // gives 0.
                    stepperView.currentStepNumber = 1;
                    stepperView.totalSteps = 3;
                    boolean testimonialsHidden = !orderDetailsRating.getTestimonialsEnabled();
                    // Shipping counts as shown only when it is enabled and its shipping record
                    // names a company; enabled shipping without a company stays hidden.
                    boolean shippingHidden = true;
                    if (orderDetailsRating.getShippingEnabled()) {
                        OrderDetailsRating.Shipping shipping = orderDetailsRating.getShipping();
                        if ((shipping != null ? shipping.getCompany() : null) != null) {
                            shippingHidden = false;
                        }
                    }
                    boolean productsHidden = !orderDetailsRating.getProductsEnabled();
                    // Every hidden rating section removes one step from the stepper
                    if (testimonialsHidden) {
                        stepperView.totalSteps--;
                    }
                    if (shippingHidden) {
                        stepperView.totalSteps--;
                    }
                    if (productsHidden) {
                        stepperView.totalSteps--;
                    }
                    // Each section's name and point receive that section's hidden flag. firstLine
                    // receives true when testimonials are hidden or both later sections are
                    // hidden, and secondLine when either later section is hidden.
                    ElmerioTextView tvFirstName = stepperView.binding.tvFirstName;
                    c_2.t(tvFirstName, testimonialsHidden);
                    ElmerioTextView tvSecondName = stepperView.binding.tvSecondName;
                    c_2.t(tvSecondName, shippingHidden);
                    ElmerioTextView tvThirdName = stepperView.binding.tvThirdName;
                    c_2.t(tvThirdName, productsHidden);
                    View firstPointView = stepperView.binding.firstPointView;
                    c_2.t(firstPointView, testimonialsHidden);
                    View secondPointView = stepperView.binding.secondPointView;
                    c_2.t(secondPointView, shippingHidden);
                    View thirdPointView = stepperView.binding.thirdPointView;
                    c_2.t(thirdPointView, productsHidden);
                    View firstLine = stepperView.binding.firstLine;
                    c_2.t(firstLine, testimonialsHidden || (shippingHidden && productsHidden));
                    View secondLine = stepperView.binding.secondLine;
                    c_2.t(secondLine, shippingHidden || productsHidden);
                    // Re-anchor the remaining points and lines to the visible steps
                    if (shippingHidden && !testimonialsHidden && !productsHidden) {
                        ConstraintLayout constraintLayout = stepperView.binding.mainView;
                        LayoutUtils.connect(constraintLayout, stepperView.binding.firstLine.getId(), stepperView.binding.thirdPointView.getId(), 7, 6, c_2.o(stepperView, 8.0f));
                    }
                    if (testimonialsHidden && !shippingHidden && !productsHidden) {
                        ConstraintLayout constraintLayout2 = stepperView.binding.mainView;
                        LayoutUtils.connect(constraintLayout2, stepperView.binding.secondPointView.getId(), 0, 7, 6);
                    }
                    if (!testimonialsHidden && shippingHidden && productsHidden) {
                        ConstraintLayout constraintLayout3 = stepperView.binding.mainView;
                        LayoutUtils.connect(constraintLayout3, stepperView.binding.firstPointView.getId(), 0, 7, 7);
                    }
                    if (!productsHidden && shippingHidden && testimonialsHidden) {
                        ConstraintLayout constraintLayout4 = stepperView.binding.mainView;
                        LayoutUtils.connect(constraintLayout4, stepperView.binding.thirdPointView.getId(), 0, 6, 6);
                    }
                    if (!shippingHidden && !testimonialsHidden && productsHidden) {
                        ConstraintLayout constraintLayout5 = stepperView.binding.mainView;
                        LayoutUtils.connect(constraintLayout5, stepperView.binding.secondPointView.getId(), 0, 6, 7);
                    }
                    ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).x(orderDetailsRating);
                    OrderRatingFragment ratingAdapter = ((RatingDetailsViewModel) ratingDetailsFragment.getViewModel()).ratingAdapter;
                    ArrayList<OrderDetailsRating.RatingProductModel> products = orderDetailsRating.getProducts();
                    // A missing product list becomes empty, so the adapter is cleared rather than
                    // keeping the previous items.
                    if (products == null) {
                        products = new ArrayList<>();
                    }
                    LanguageWords languageWords = ratingDetailsFragment.getLanguageWords();
                    SchemaModel.Supported supported = ratingDetailsFragment.currentLang;
                    // currentLang is a late-initialised property; reading it before assignment
                    // throws UninitializedPropertyAccessException instead of passing on a null rtl
                    // flag.
                    if (supported == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentLang");
                        throw null;
                    }
                    Boolean rtl = supported.getRtl();
                    ratingAdapter.languageWords = languageWords;
                    ratingAdapter.rtl = rtl;
                    // The items are replaced in place and the whole list is redrawn. languageWords
                    // and rtl are set beforehand so the new rows bind with them.
                    ratingAdapter.items.clear();
                    ratingAdapter.items.addAll(products);
                    ratingAdapter.notifyDataSetChanged();
                    ElmerioWebVuw elmerioWebVuw = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).webView;
                    String thanksMessage = orderDetailsRating.getThanksMessage();
                    SchemaModel.Supported supported2 = ratingDetailsFragment.currentLang;
                    // currentLang is read and checked a second time, so the thanks message and
                    // renderRating only run while it is set.
                    if (supported2 != null) {
                        c_2.y(elmerioWebVuw, thanksMessage, 2, supported2.getRtl());
                        ratingDetailsFragment.renderRating(orderDetailsRating);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentLang");
                    throw null;
                }
                return;
        }
    }
}
