/*
 * Routes a click to an action on target, chosen by type. Type 0 runs the intro activity's button
 * handler, 1 asks the tab container to switch to mobile sign-in, 2 opens a sort-options sheet for
 * the shopping feed, and any other value submits the edit-user-information sheet. The constructor
 * takes target before type.
 */
package app.clicks;

import android.view.View;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment;
import com.elmerio.model.components.ProductsCategory;

import java.util.ArrayList;

import app.databinding.EditUserInformationSheetBinding;

import app.observers2.SortOptionLambda;

import kotlin.jvm.functions.Function1;

// Dispatches a click to the handler selected by type.
public final class RouterClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public RouterClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                IntroImagesActivity activity = (IntroImagesActivity) target;
                activity.handleButtonClick();
                return;
            case 1:
                TabContainer tabContainer = (TabContainer) target;
                Function1 onSwitchType = tabContainer.argOnSwitchType;
                // With no callback set, the click is ignored.
                if (onSwitchType == null) {
                    return;
                } else {
                    onSwitchType.invoke(TabContainer.AuthType.Mobile);
                    return;
                }
            case 2:
                ShoppingFeedFragment fragment = (ShoppingFeedFragment) target;
                // Both the options list and the current sortBy come from the fragment's view
                // model, so the sheet opens with the current choice. A SortOptionLambda built from
                // the fragment is passed to the sheet.
                ArrayList<ProductsCategory.SortOption> products = ((ShoppingFeedViewModel) fragment.getViewModel()).sortOptions;
                String str = ((ShoppingFeedViewModel) fragment.getViewModel()).sortBy;
                new SortingBottomSheetFragment(products, new SortOptionLambda(fragment), str).show(fragment.getChildFragmentManager(), "SortOptionsBottomSheetFragment");
                return;
            default:
                EditUserInformationSheetBottomFragment sheet = (EditUserInformationSheetBottomFragment) target;
                // In phone mode only the phone input's data is read. In text mode the typed text
                // goes through requestUpdate with code 9 in edit mode and 2 otherwise, and the
                // other string arguments are empty.
                if (sheet.isPhoneInput()) {
                    ((EditUserInformationSheetBinding) sheet.getBinding()).phoneInput.getData$app_automation_appRelease();
                } else {
                    sheet.requestUpdate(sheet.editMode ? 9 : 2, "", "", ((EditUserInformationSheetBinding) sheet.getBinding()).textInput.getEtInput().getText().toString(), "");
                }
        }
    }
}
