/*
 * Handles the close action on an ad card: it records through AdStorage that this ad was closed,
 * then calls c_2.e on the card's container with false and 3.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;

import app.prefs.AdStorage;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.AdModel;

public final class AdCardClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AdModel ad;
    public final LinearLayout container;

    public AdCardClickListener(MainActivity activity, AdModel ad, LinearLayout container) {
        this.activity = activity;
        this.ad = ad;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        AdModel ad = this.ad;
        LinearLayout linearLayout = this.container;
        int startIndex = MainActivity.startIndex;
        // All three captured values must be non-null; a null throws before the ad is marked or the
        // view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "$ad");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "$this_apply");
        kotlin.Lazy instanceLazy = AdStorage.instanceLazy;
        AdStorage.Instance.INSTANCE.getInstance();
        // The ad is marked closed before the container call, so the stored state is written first.
        AdStorage.markAdClosed(activity, ad);
        com.google.gson.internal.c_2.e(linearLayout, false, 3);
    }
}
