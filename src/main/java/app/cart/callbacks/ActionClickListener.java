/*
 * Routes a view click to one of five handlers chosen by kind, each casting target to the screen it
 * acts on. Kinds 0 and 2 open a child bottom sheet, passing arguments in a Bundle and attaching a
 * result callback. Kind 1 validates a text field before passing its text on, and kind 3 runs an
 * optional click callback. Any other kind forwards a sad reaction to the ViewModel of an Intercom
 * article screen.
 */
package app.cart.callbacks;

import android.os.Bundle;
import android.view.View;

import com.elmerio.controller.fragments.main.cart.AddCouponBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.SelectGiftMessagesBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.components.ProductDetails;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

import java.util.ArrayList;

import app.databinding.ElmerioEditFieldBinding;
import app.obsavik.GiftTextCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * target must match kind: a CartFragment for 0, AddAddressNameBottomSheetFragment for 1,
     * ObsaVikBottomSheetFragment for 2, SendCommentCell for 3, and ArticleFragment for any other
     * value. Otherwise the cast throws.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.target;
                int i = CartFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                AddCouponBottomSheetFragment addCouponBottomSheetFragment = new AddCouponBottomSheetFragment();
                // The result callback is set on the sheet instance and the current coupon name is
                // passed under the key coupon. Both are in place before show is called.
                addCouponBottomSheetFragment.onCouponApplied = new CartNameChangeAction(cartFragment);
                Bundle bundle = new Bundle();
                bundle.putString("coupon", ((CardViewModel) cartFragment.getViewModel()).coupon.getName());
                addCouponBottomSheetFragment.setArguments(bundle);
                addCouponBottomSheetFragment.show(cartFragment.getChildFragmentManager(), "AddCouponBottomSheetFragment");
                return;
            case 1:
                AddAddressNameBottomSheetFragment addAddressNameBottomSheetFragment = (AddAddressNameBottomSheetFragment) this.target;
                int i2 = AddAddressNameBottomSheetFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addAddressNameBottomSheetFragment, "this$0");
                // Only length is checked, so whitespace such as a single space counts as a name.
                // An empty field gets setError with an empty string, and onNameEntered is not
                // called.
                if (((ElmerioEditFieldBinding) addAddressNameBottomSheetFragment.getBinding()).editField.getText().toString().length() > 0) {
                    addAddressNameBottomSheetFragment.onNameEntered.invoke(((ElmerioEditFieldBinding) addAddressNameBottomSheetFragment.getBinding()).editField.getText().toString());
                    return;
                }
                ((ElmerioEditFieldBinding) addAddressNameBottomSheetFragment.getBinding()).editField.setError("");
                return;
            case 2:
                ObsaVikBottomSheetFragment obsaVikBottomSheetFragment = (ObsaVikBottomSheetFragment) this.target;
                int i3 = ObsaVikBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obsaVikBottomSheetFragment, "this$0");
                SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment = new SelectGiftMessagesBottomSheetFragment();
                selectGiftMessagesBottomSheetFragment.onGiftSelected = new GiftTextCallback(obsaVikBottomSheetFragment);
                ProductDetails productDetails = obsaVikBottomSheetFragment.getProductDetails();
                ArrayList<ProductDetails.GiftIText> giftTextsList = productDetails != null ? productDetails.getGiftTextsList() : null;
                // A missing product or gift list becomes an empty ArrayList, so the sheet always
                // receives a list under list_messages.
                if (giftTextsList == null) {
                    giftTextsList = new ArrayList<>();
                }
                String str = ((ObsaVikViewModel) obsaVikBottomSheetFragment.getViewModel()).giftText;
                // giftText must be non-null, and the check fails fast otherwise, before any
                // arguments are set on the sheet.
                Intrinsics.checkNotNullParameter(str, "oldGiftText");
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("list_messages", giftTextsList);
                bundle2.putString("old_gift_text", str);
                selectGiftMessagesBottomSheetFragment.setArguments(bundle2);
                selectGiftMessagesBottomSheetFragment.show(obsaVikBottomSheetFragment.getChildFragmentManager(), "SelectGiftMessagesBottomSheetFragment");
                return;
            case 3:
                SendCommentCell sendCommentCell = (SendCommentCell) this.target;
                int i4 = SendCommentCell.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sendCommentCell, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = sendCommentCell.argOnSignClick;
                // Does nothing when the cell has no callback set.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                // ViewModelProvider returns the ViewModel already scoped to this fragment if one
                // exists, so the reaction reaches the screen's current model rather than a fresh
                // one.
                new androidx.lifecycle.ViewModelProvider((ArticleFragment) this.target).get(io.intercom.android.sdk.helpcenter.articles.ArticleViewModel.class).sadReactionTapped();
                return;
        }
    }
}
