/*
 * Sends a click to one of four targets by selector, and casts the stored target only when the
 * click arrives, so a wrong pair throws ClassCastException. The first two branches act on the
 * target itself, either dismissing it or running its nullable login callback. The third builds an
 * arguments bundle from the comments title and the page id and navigates to the all-comments
 * destination. Every other selector passes the target and the clicked view to ArticleFragment.m.
 */
package listeners.dialogs;

import android.os.Bundle;
import android.view.View;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.dialogs.ReportCommentDialog;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;

import utils.AppUtils;
import app.loyalty.LoyaltyHeaderHolder;
import navigation.ApiService;
import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

/**
 * Click listener covering four unrelated fragment clicks.
 *
 * [selector = 0] → {@link ReportCommentDialog}: dismisses the dialog.
 * [selector = 1] → {@link LoyaltyHeaderHolder}: runs the holder's click
 * callback.
 * [selector = 2] → {@link PageInfoFragment}: navigates to the all-comments
 * screen for the current page.
 * [other selector] → {@link ArticleFragment}: forwards the click to [m].
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int selector;
    public final Object target;

    /**
     * The target is typed as Object, so nothing is checked until onClick casts it.
     */
    public MultiClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {

            // ----------------------------------------------------------------------
            // [0] REPORT COMMENT DIALOG CLOSE BUTTON
            // ----------------------------------------------------------------------
            case 0: {
                ReportCommentDialog this_ = (ReportCommentDialog) target;
                int i = ReportCommentDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Unlike DialogDismissListener, which only runs the close callback for the same
                // dialog, this branch dismisses the dialog directly.
                this_.dismiss();
                break;
            }

            // ----------------------------------------------------------------------
            // [1] LOYALTY HEADER BUTTON
            // ----------------------------------------------------------------------
            case 1: {
                LoyaltyHeaderHolder this_ = (LoyaltyHeaderHolder) target;
                int i = LoyaltyHeaderHolder.HEADER_VIEW_TYPE;
                // Throws NullPointerException with this message when the target is null.
                Intrinsics.checkNotNullParameter(this_, "$this_run");
                // Invoke the click callback registered on this holder, if any.
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this_.onLoginClick;
                // With no login callback set, the tap does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            }

            // ----------------------------------------------------------------------
            // [2] PAGE INFO FRAGMENT COMMENTS ROW
            // ----------------------------------------------------------------------
            case 2: {
                PageInfoFragment this_ = (PageInfoFragment) target;
                int i = PageInfoFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                int i2 = AllCommentsFragment.DEFAULT_VALUE;
                // The title is looked up by the "title" key in the comments block. The page id
                // comes from the fragment at click time, and the last two arguments are passed as
                // written.
                Bundle bundle = AllCommentsFragment.BundleFactory.createBundle(
                        AppUtils.getString("title",
                                this_.getLanguage().getBlocks().getComments()),
                        this_.getPageId(), null, 4);
                // Navigation uses the global action, so it works from whichever destination the
                // page info fragment is on.
                ApiService.findNavController(this_)
                        .navigate(R.id.action_global_allCommentsFragment, bundle, null);
                break;
            }

            // ----------------------------------------------------------------------
            // ARTICLE FRAGMENT
            // ----------------------------------------------------------------------
            default:
                // This branch is also taken for any unexpected selector, so such a value lands in
                // this cast.
                ArticleFragment.m((ArticleFragment) target, v);
                break;
        }
    }
}
