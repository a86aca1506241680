/*
 * Callback with several roles, reading target according to which interface method runs. As a
 * refresh listener it resets pagination to page 1 and reloads either a shopping feed or a brands
 * list. As a predicate it filters campaigns by their active time window. As a continuation it
 * turns a registration response bundle into a string or an IOException. a() passes target as
 * SetupOptions to a static call.
 */
package app.messaging;

import android.os.Bundle;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.sub.brands.BrandsFragment;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SetupOptions;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

import app.databinding.BrandsFragmentBinding;
import campaigns.CampaignProto;
import enums.EnumValues;
import io.reactivex.functions.Predicate;
import time.Clock;

import java.io.IOException;

public final class RefreshHandler implements Predicate, Continuation, SwipeRefreshLayout.OnRefreshListener, lf_2.b_2 {

    public final int type;

    public final Object target;

    public RefreshHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Type 2 reloads the shopping feed; any other type reloads the brands list.
        switch (this.type) {
            case 2:
                ShoppingFeedFragment shoppingFeedFragment = (ShoppingFeedFragment) this.target;
                ((ShoppingFeedViewModel) shoppingFeedFragment.getViewModel()).pagination.setCurrentPage(1);
                // The page is read back after being set, so loadFeed receives 1 together with the
                // current sort order and filter.
                shoppingFeedFragment.loadFeed(((ShoppingFeedViewModel) shoppingFeedFragment.getViewModel()).pagination.getCurrentPage(), ((ShoppingFeedViewModel) shoppingFeedFragment.getViewModel()).sortBy, ((ShoppingFeedViewModel) shoppingFeedFragment.getViewModel()).filter);
                return;
            default:
                BrandsFragment brandsFragment = (BrandsFragment) this.target;
                int i = BrandsFragment.defaultValue;
                ((BrandsViewModel) brandsFragment.getViewModel()).pagination.setCurrentPage(1);
                ((BrandsViewModel) brandsFragment.getViewModel()).getBrands(((BrandsFragmentBinding) brandsFragment.getBinding()).searchEditText.getText().toString());
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        CampaignManager campaignManager = (CampaignManager) this.target;
        CampaignProto campaign = (CampaignProto) obj;
        boolean z = true;
        // In test mode every campaign passes, whatever its schedule.
        if (!campaignManager.testState.active) {
            Clock clock = campaignManager.clock;
            long start;
            long end;
            // Outside test mode only campaigns whose time span contains the current time pass.
            if (EnumValues.same(campaign.getPayloadCase(), 1)) {
                start = campaign.getPrimaryPayload().getStartTimeMillis();
                end = campaign.getPrimaryPayload().getEndTimeMillis();
            } else if (EnumValues.same(campaign.getPayloadCase(), 2)) {
                start = campaign.getAlternatePayload().getStartTimeMillis();
                end = campaign.getAlternatePayload().getEndTimeMillis();
            } else {
                return false;
            }
            long now = clock.now();
            // Both bounds are exclusive. With start 1000 and end 2000, a time of 1000 or 2000
            // fails and a time of 1500 passes.
            if (!(now > start && now < end)) {
                z = false;
            }
        }
        return z;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        // getResult with IOException.class rethrows a task failure of that type as is.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // A registration_id wins. Otherwise an "unregistered" value is returned as is, so both
        // success shapes yield a string.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String string2 = bundle.getString("error");
                // An empty error value maps to INSTANCE_ID_RESET, and any other error text becomes
                // the exception message. A bundle with none of the three keys is logged with a
                // stack trace and treated as service unavailable.
                if ("".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string2 != null) {
                    throw new IOException(string2);
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        }
        return string;
    }

    @Override // com.smartlook.lf_2.b_2
    public final String a() {
        // Passes target cast to SetupOptions.
        return SmartlookBridgeBase.G0((SetupOptions) this.target);
    }
}
