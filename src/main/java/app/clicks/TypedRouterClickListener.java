/*
 * Routes a click to an action on target, chosen by type. Type 0 runs the intro button handler, 1
 * toggles the QR scanner's flash, 2 asks the notifications callback to open the auth activity, 3
 * launches the search activity through the menu's result launcher, and any other value navigates
 * to all comments for the current product. target must be of the class its type expects, or the
 * cast throws.
 */
package app.clicks;

import androidx.navigation.fragment.NavHostFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.enums.FragmentFunctionType;

import app.databinding.QrScannerBinding;

import analytics.FragmentActionListener;

import utils.AppUtils;

// Dispatches a click to the handler selected by type.
public final class TypedRouterClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TypedRouterClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                IntroImagesActivity activity = (IntroImagesActivity) target;
                activity.handleButtonClick();
                return;
            case 1:
                QRCodeFragment qrCodeFragment = (QRCodeFragment) target;
                ((QrScannerBinding) qrCodeFragment.getBinding()).scannerView.setFlash(!((QrScannerBinding) qrCodeFragment.getBinding()).scannerView.getFlash());
                return;
            case 2:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                FragmentActionListener fragmentActionListener = notificationsFragment.callback;
                // Skipped when no callback is attached.
                if (fragmentActionListener != null) {
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null);
                }
                return;
            case 3:
                MenuFragment menuFragment = (MenuFragment) target;
                // The Intent uses the clicked view's context, and the fragment's launcher receives
                // the result.
                menuFragment.activityResultLauncher.launch(new Intent(view.getContext(), SearchActivity.class));
                return;
            default:
                CommentsAndOffersFragment commentsFragment = (CommentsAndOffersFragment) target;
                // The bundle carries a localized title from the comments block and the product id,
                // with null as the middle argument.
                Bundle bundle = AllCommentsFragment.BundleFactory.newInstance(AppUtils.getWord("title", commentsFragment.getLanguageWords().getBlocks().getComments()), null, commentsFragment.getProductId());
                NavHostFragment.findNavController(commentsFragment).navigate(R.id.action_global_allCommentsFragment, bundle, null);
        }
    }
}
