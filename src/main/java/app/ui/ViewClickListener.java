/*
 * One click listener shared by three kinds of views, chosen by mode. Mode 0 forwards an image
 * click to a gallery listener, and mode 1 records an ad as closed and then passes its layout to
 * c_2.e. Any other value forwards a cart item's product to the item view's click callback. primary
 * and secondary must match the types each mode expects, or the casts throw ClassCastException at
 * click time.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.cart.ui.CartItemView;
import app.prefs.AdStorage;
import com.google.gson.internal.c_2;
import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.model.AdModel;
import com.elmerio.model.CartModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    public final int mode;
    public final Object primary;
    public final Object secondary;

    public ViewClickListener(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final OnImageClickListener listener = (OnImageClickListener) primary;
                final ImageViewHolder imageViewHolder = (ImageViewHolder) secondary;

                listener.onImageClicked(imageViewHolder);
                break;
            case 1:
                final LinearLayout linearLayout = (LinearLayout) primary;
                final AdModel finalAd = (AdModel) secondary;

                // static read that triggers class initialization
                int initMarker = PaymentBottomSheetFragment.CLASS_INIT;
                // Either check throws NullPointerException naming the value if its captured object
                // is null.
                Intrinsics.checkNotNullParameter(linearLayout, "$this_apply");
                Intrinsics.checkNotNullParameter(finalAd, "$ad");

                Context context = linearLayout.getContext();
                // Without a context the ad is not recorded as closed, but the layout call below
                // still runs.
                if (context != null) {
                    Lazy instanceDelegate = AdStorage.instanceLazy;
                    AdStorage.Instance.INSTANCE.getInstance().getClass();
                    AdStorage.markAdClosed(context, finalAd);
                }
                c_2.e(linearLayout, false, 3);
                break;
            // Every mode other than 0 and 1 lands here, so any unknown mode is handled as a cart
            // item click.
            default:
                final CartItemView cartItemView = (CartItemView) primary;
                final CartModel.CartProduct cartProduct = (CartModel.CartProduct) secondary;

                // static read that triggers class initialization
                int i = CartItemView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cartItemView, "this$0");
                Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");

                Function1 function1 = cartItemView.onProductClick;
                // A null callback means no handler is set, and the click is then ignored.
                if (function1 != null) {
                    function1.invoke(cartProduct.convertCartModelToProductDetails$app_automation_appRelease());
                    break;
                }
                break;
        }
    }
}
