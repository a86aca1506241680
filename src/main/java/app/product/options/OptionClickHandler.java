/*
 * Click listener whose behaviour depends on kind. Kind 0 opens SelectOptionBottomSheetFragment in
 * single-choice mode for a ProductOptionView. It passes the option and the view's current
 * selectedOption as serialized arguments and wires OptionValueChangeHandler to receive the chosen
 * value. Any other kind hides the owner ImageView and, when the clicked view is a WebView, loads
 * item into it as a URL.
 */
package app.product.options;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.intercom.android.sdk.blocks.VideoFile;

import utils.AppUtils;

public final class OptionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final View owner;
    public final Object item;

    /**
     * The runtime types of target, owner and item must match what the chosen kind casts them to.
     * For kind 0 these are an ElmerioTextView, a ProductOptionView and a ProductOption.
     */
    public OptionClickHandler(Object target, View owner, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View onClickListener) {
        switch (kind) {
            case 0: {
                ElmerioTextView textView = (ElmerioTextView) target;
                ProductOptionView host = (ProductOptionView) owner;
                ProductOption item = (ProductOption) this.item;
                SelectOptionBottomSheetFragment bottomSheetFragment = new SelectOptionBottomSheetFragment();
                bottomSheetFragment.onValueChanged = new OptionValueChangeHandler(host, item, bottomSheetFragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("arg_is_radio_type", true);
                bundle.putString("arg_list_of_options", AppUtils.serialize(item));
                bundle.putString("arg_old_item", AppUtils.serialize(host.selectedOption));
                bottomSheetFragment.setArguments(bundle);
                Context context = textView.getContext();
                // The text view's context is cast to ViewComponentManager.FragmentContextWrapper,
                // so a view created with any other context throws here.
                Activity activity = com.google.gson.internal.c_2.n((ViewComponentManager.FragmentContextWrapper) context);
                FragmentActivity fragmentActivity = (FragmentActivity) (activity == null ? null : activity);
                // Without an activity or a fragment manager the click is dropped, and the prepared
                // sheet is never shown.
                if (fragmentActivity == null) {
                    return;
                }
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                bottomSheetFragment.show(fragmentManager, "SelectOptionBottomSheetFragment");
                break;
            }
            default:
                ((ImageView) owner).setVisibility(android.view.View.GONE);
                if (onClickListener instanceof android.webkit.WebView) ((android.webkit.WebView) onClickListener).loadUrl((String) item);
                break;
        }

    }
}
