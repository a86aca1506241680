/*
 * Turns a click on a branch contact into a request to the hosting activity to open a tel: URI
 * built from the contact's phone. The fragment and contact are captured at construction and are
 * read only when the click arrives, through the fragment's activityCallback.
 */
package app.branch.hours;

import android.view.View;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;

import unnamed.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class BranchContactClickListener implements View.OnClickListener {

    public final BranchDetailsBottomSheetFragment fragment;
    public final BranchRestaurant.Contacts theContact;

    public BranchContactClickListener(BranchDetailsBottomSheetFragment fragment, BranchRestaurant.Contacts theContact) {
        this.fragment = fragment;
        this.theContact = theContact;
    }

    @Override
    public final void onClick(View view) {
        // Both captured references are checked first, so a null fragment or contact throws before
        // any callback runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(theContact, "$theContact");

        BaseBottomSheetFragment contactFrag = fragment;
        FragmentActionListener listener = contactFrag.activityCallback;

        if (listener != null) {
            FragmentFunctionType fnType = FragmentFunctionType.OpenExternalURL;
            // For a phone of 5551234 the URI passed on is tel:5551234.
            String uri = Helpers.startBuilder("tel:").append(theContact.getPhone()).toString();
            listener.onFragmentAction(fnType, uri);
        }
    }
}
