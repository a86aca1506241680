/*
 * Finds the bar's three child views under a root view and wraps them, failing fast if any is
 * absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nilecode.adelpharma.R;
import com.elmerio.view.customProgress.RoundedProgressBar;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Plain view binding for view_cart_free_shipping, the cart's free shipping bar: the alert text,
 * the bar and the threshold amount.
 */
public final class FooterBinding implements ViewBinding {
    public final LinearLayout root;
    public final ElmerioTextView tvForFreeShipping;
    public final RoundedProgressBar progressBar;
    public final ElmerioTextView tvRemaining;

    public FooterBinding(LinearLayout root, ElmerioTextView tvForFreeShipping, RoundedProgressBar progressBar,
            ElmerioTextView tvRemaining) {
        this.root = root;
        this.tvForFreeShipping = tvForFreeShipping;
        this.progressBar = progressBar;
        this.tvRemaining = tvRemaining;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks the children up in order: alert text, progress bar, remaining amount. id always holds
     * the id last sought, so on failure the message names the first missing view. For example, a
     * root without the progress bar stops at the second check and reports free_shipping_progress.
     */
    public static FooterBinding bind(View rootView) {
        int id = R.id.tv_for_free_shipping;
        ElmerioTextView tvForFreeShipping = ViewBindings.findChildViewById(rootView, id);
        if (tvForFreeShipping != null) {
            id = R.id.free_shipping_progress;
            RoundedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tv_remaining;
                ElmerioTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
                if (tvRemaining != null) {
                    // The root is cast to LinearLayout; a root of a different type throws
                    // ClassCastException instead.
                    return new FooterBinding((LinearLayout) rootView, tvForFreeShipping, progressBar, tvRemaining);
                }
            }
        }
        // getResourceName resolves the id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
