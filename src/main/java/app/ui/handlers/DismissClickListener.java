/*
 * On click, the listener removes itself from the container, asks MainActivity to load product
 * details for the stored id, and hides the container.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final FrameLayout container;
    public final MainActivity activity;
    /**
     * This is the id passed to getProductDetails when the container is tapped.
     */
    public final long itemId;

    public DismissClickListener(FrameLayout frameLayout, MainActivity mainActivity, long j) {
        this.container = frameLayout;
        this.activity = mainActivity;
        this.itemId = j;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout frameLayout = this.container;
        MainActivity mainActivity = this.activity;
        long j = this.itemId;
        int i = MainActivity.startIndex;
        Intrinsics.checkNotNullParameter(frameLayout, "$this_apply");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The listener is removed first, so another tap before the container hides cannot start a
        // second request.
        frameLayout.setOnClickListener(null);
        mainActivity.getProductDetails(j);
        // The value 8 is View.GONE, so the container takes no layout space afterwards.
        frameLayout.setVisibility(8);
    }
}
