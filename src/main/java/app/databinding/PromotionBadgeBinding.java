/*
 * Wraps a promotion badge layout's root and three of its children in typed fields. bind looks up
 * five required children in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws with the missing view's resource name. The two getters return the title and
 * ribbon views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.like.LikeButton;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.CornerRibbonView;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.viewbinding.ViewBinding;

public final class PromotionBadgeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CornerRibbonView ribbonView;

    @androidx.annotation.NonNull
    public final ElmerioTextView badgeView;

    @androidx.annotation.NonNull
    public final ElmerioAutoTextSizeView titleView;

    public PromotionBadgeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull CornerRibbonView ribbonView,
            @androidx.annotation.NonNull ElmerioTextView badgeView,
            @androidx.annotation.NonNull ElmerioAutoTextSizeView titleView) {
        this.rootView = rootView;
        this.ribbonView = ribbonView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PromotionBadgeBinding bind(@androidx.annotation.NonNull View rootView) {
        // the first required child view that is missing is reported by its resource name
        int id;
        // The labeled block lets each failed lookup jump to the error path while id still holds
        // the failed view's id. Example: if btn_like, corner_ribbon_view and promotion_container
        // are found but tv_badge is not, id is R.id.tv_badge at the break and the message names
        // it.
        missingId: {
            id = R.id.btn_like;
            // btn_like and promotion_container are checked only for presence; neither is stored in
            // the binding.
            LikeButton btnLike = (LikeButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.corner_ribbon_view;
            CornerRibbonView ribbonView = (CornerRibbonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ribbonView == null) {
                break missingId;
            }

            id = R.id.promotion_container;
            FrameLayout promotionContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promotionContainer == null) {
                break missingId;
            }

            id = R.id.tv_badge;
            ElmerioTextView badgeView = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.tv_promotion_title;
            ElmerioAutoTextSizeView titleView = (ElmerioAutoTextSizeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new PromotionBadgeBinding((ConstraintLayout) rootView, ribbonView,
                    badgeView, titleView);
        }
        // getResourceName returns the full package:type/entry form of the id, which is what the
        // message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The product info cell's names: the promotion title is its label, the corner ribbon view its
    // corner badge.
    public ElmerioAutoTextSizeView getLabelView() {
        return titleView;
    }

    public CornerRibbonView getCornerView() {
        return ribbonView;
    }
}
