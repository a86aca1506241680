/*
 * Multi-role adapter: depending on which interface method runs, the single target is treated as a
 * RatingDetailsFragment (pull-to-refresh), a List (lf_2.b_2.a) or a TextInputManager (icon
 * lookup). Each method casts target on its own, so only the method matching the target's actual
 * type can run without a ClassCastException.
 */
package rating.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.intercom.composer.input.IconProvider;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager;

import java.util.List;

import app.databinding.OrderRatingBinding5;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDetailsClickListener implements SwipeRefreshLayout.OnRefreshListener, lf_2.b_2, IconProvider {
    public final Object target;

    public RatingDetailsClickListener(Object target) {
        this.target = target;
    }

    /**
     * Ends the refresh spinner immediately; this method itself starts no reload.
     */
    @Override
    public final void onRefresh() {
        RatingDetailsFragment this$0 = (RatingDetailsFragment) this.target;
        int i = RatingDetailsFragment.classMarker;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((OrderRatingBinding5) this$0.getBinding()).refreshLayout.setRefreshing(false);
    }

    @Override
    public final String a() {
        return SmartlookBase.Y((List) this.target);
    }

    /**
     * iconKey is ignored; the drawable comes from the manager's createInput() result for the given
     * context.
     */
    @Override
    public final Drawable getIconDrawable(String iconKey, Context context) {
        return ((TextInputManager) this.target).createInput().getIconDrawable(context);
    }
}
