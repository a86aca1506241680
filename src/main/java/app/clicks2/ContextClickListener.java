/*
 * Dispatches a click by the kind given at construction, casting target and extra to the types that
 * case expects. Kind 0 starts social login with a slug string. Kind 1 empties a search field,
 * hides the keyboard and clears the result list. Kind 2 sends a WhatsApp link for a branch contact
 * to the host activity, and any other kind reports a product tap. Casts happen inside each case,
 * so a mismatched target or extra fails only when the view is clicked.
 */
package app.clicks2;

import android.text.Editable;
import android.view.View;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.main.categories.views.CustomSearchView;
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.components.Product;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioEditText;

import app.databinding.SearchBarBinding2;
import app.product.cell.ProductCellView;

import productsearch.SearchResultsAdapter;

import analytics.FragmentActionListener;

import unnamed.Helpers;

import kotlin.jvm.functions.Function1;

import utils.AppUtils;

public final class ContextClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ContextClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: // facebook sign-in
                SignInFragment f = (SignInFragment) target;
                String string = (String) extra;
                f.openSocialLogin(string);
                return;
            case 1: // search bar & clear text
                SearchBarBinding2 binding = (SearchBarBinding2) target;
                CustomSearchView view = (CustomSearchView) extra;
                Editable editable = binding.etSearch.getText();
                // Clearing the Editable in place empties the field without assigning new text.
                editable.clear();
                ElmerioEditText etSearch = binding.etSearch;
                AppUtils.hideKeyboardFrom(etSearch);
                SearchResultsAdapter adapter = view.productsAdapter;
                // The item list is changed directly, so notifyDataSetChanged is needed or the
                // adapter keeps showing the old results.
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                return;
            case 2: // open whatsapp chat
                BranchDetailsBottomSheetFragment f2 = (BranchDetailsBottomSheetFragment) target;
                BranchRestaurant.Contacts cArg = (BranchRestaurant.Contacts) extra;
                FragmentActionListener cb2 = f2.activityCallback;
                // With no activity callback attached, nothing opens and the click is ignored.
                if (cb2 != null) {
                    String prefix = "https://api.whatsapp.com/send?phone=";
                    String id = cArg.getWhatsapp();
                    // The contact's WhatsApp value is appended unchanged after the fixed send
                    // prefix, with no formatting or encoding applied here.
                    String built = Helpers.startBuilder(prefix).append(id).toString();
                    // The host activity decides how to open the URL.
                    cb2.onFragmentAction(FragmentFunctionType.OpenExternalURL, built);
                }
                return;
            default: // product click
                ProductCellView self = (ProductCellView) target;
                Product product = (Product) extra;
                View clPhone = self.binding.clPhone;
                int visibility = clPhone.getVisibility();
                // Only a GONE phone section passes the product on. When the section is VISIBLE or
                // INVISIBLE the callback receives null instead, so listeners must accept a null
                // product.
                if (visibility == View.GONE) {
                    Function1 cb3 = self.onItemClick;
                    if (cb3 != null) {
                        cb3.invoke(product);
                    }
                } else {
                    Function1 cb4 = self.onItemClick;
                    if (cb4 != null) {
                        cb4.invoke(null);
                    }
                }
        }
    }
}
