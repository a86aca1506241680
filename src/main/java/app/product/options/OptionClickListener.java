/*
 * Opens SelectOptionBottomSheetFragment in multiple-choice mode when an option's text view is
 * clicked. It serializes the ProductOption into the sheet arguments and sets a
 * MultipleOptionSelectAction over the host MultipleOptionView as the sheet's onOptionsSelected
 * handler. Unlike the single-choice path, it sends no previous selection.
 */
package app.product.options;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import utils.AppUtils;

public final class OptionClickListener implements View.OnClickListener {
    public final ElmerioTextView view;
    public final MultipleOptionView host;
    public final ProductOption item;

    @Override
    public final void onClick(View onClickListener) {
        ElmerioTextView textView = this.view;
        MultipleOptionView host = this.host;
        ProductOption item = this.item;
        SelectOptionBottomSheetFragment bottomSheetFragment = new SelectOptionBottomSheetFragment();
        // The handler is set before the sheet is shown, so it is in place before the sheet can
        // report a selection.
        bottomSheetFragment.onOptionsSelected = new MultipleOptionSelectAction(host);
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_is_radio_type", false);
        bundle.putString("arg_list_of_options", AppUtils.serialize(item));
        bottomSheetFragment.setArguments(bundle);
        Context context = textView.getContext();
        // The view's context must be a ViewComponentManager.FragmentContextWrapper, otherwise this
        // cast throws.
        Activity activity = com.google.gson.internal.c_2.n((ViewComponentManager.FragmentContextWrapper) context);
        FragmentActivity fragmentActivity = (FragmentActivity) (activity == null ? null : activity);
        // The click is silently ignored if no FragmentActivity or fragment manager can be found.
        if (fragmentActivity == null) {
            return;
        }
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        bottomSheetFragment.show(fragmentManager, "SelectOptionBottomSheetFragment");
    }

    public OptionClickListener(ElmerioTextView view, MultipleOptionView host, ProductOption item) {
        this.view = view;
        this.host = host;
        this.item = item;
    }
}
