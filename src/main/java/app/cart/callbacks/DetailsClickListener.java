/*
 * Routes a view click by kind to one of three handlers, with target cast to the matching screen.
 * Kind 0 hands the note sheet's current input to its onNoteSaved callback and closes the sheet.
 * Kind 1 runs the settings adapter's optional login callback. Any other kind handles the product
 * gift option: when w1_2.p() is true it asks the activity to open authentication. Otherwise it
 * either requests gift texts through ProductsRequests, observed by GiftDataObserver, or opens the
 * gift sheet directly.
 */
package app.cart.callbacks;

import android.view.View;

import com.onesignal.w1_2;
import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;
import app.databinding.NoteBinding;
import app.productdetails.callbacks.GiftDataObserver;
import app.repo.ProductsRequests;
import app.ui.settings.SettingsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DetailsClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WriteNoteBottomSheetFragment writeNoteBottomSheetFragment = (WriteNoteBottomSheetFragment) this.target;
                int i = WriteNoteBottomSheetFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(writeNoteBottomSheetFragment, "this$0");
                kotlin.jvm.functions.Function4 function4 = writeNoteBottomSheetFragment.onNoteSaved;
                if (function4 != null) {
                    // The callback receives the item id, the current note text, the item position
                    // and the selected options. The sheet is dismissed afterwards even when no callback is
                    // set.
                    function4.invoke(writeNoteBottomSheetFragment.itemId,
                            ((NoteBinding) writeNoteBottomSheetFragment.getBinding()).noteInput.getText().toString(),
                            writeNoteBottomSheetFragment.itemPosition, writeNoteBottomSheetFragment.selectedOptions);
                }
                // dismissAllowingStateLoss lets the dismiss go ahead even after the fragment's
                // state has been saved, where a plain dismiss would throw.
                writeNoteBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 1:
                SettingsAdapter settingsAdapter = (SettingsAdapter) this.target;
                Intrinsics.checkNotNullParameter(settingsAdapter, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> loginListener = settingsAdapter.onLoginClick;
                // Returns without effect when no login listener is set.
                if (loginListener != null) {
                    loginListener.invoke();
                    return;
                }
                return;
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                int i2 = ProductDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
                // When w1_2.p() returns true, all product work is skipped and control goes to the
                // OpenAuthActivity action below.
                if (!w1_2.p()) {
                    ProductDetails productDetails = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).productDetails;
                    // Nothing happens when the view model has no product details yet.
                    if (productDetails != null) {
                        // Gift texts are fetched only when the list is null. An empty list goes
                        // straight to openObsaVik.
                        if (productDetails.getGiftTextsList() == null) {
                                                        Long id = productDetails.getId();
                            // Request type 21 carries the product id, or 0 when the id is null,
                            // and the remaining arguments are left empty. Observing with the view
                            // lifecycle owner stops delivery once the fragment's view is
                            // destroyed.
                            new ProductsRequests().request(21, id != null ? id.longValue() : 0L, null, 0, null, null, 0, null, null,
                                    null, null, null, null, null, 0L, 0L)
                                    .observe(productDetailsFragment.getViewLifecycleOwner(), new GiftDataObserver(productDetailsFragment, productDetails));
                            return;
                        }
                        productDetailsFragment.openObsaVik(productDetails);
                        return;
                    }
                    return;
                }
                FragmentActionListener fragmentActionListener = productDetailsFragment.callback;
                // Without an activity callback, the click is dropped.
                if (fragmentActionListener != null) {
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
        }
    }
}
