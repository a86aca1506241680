/*
 * Binds the comments section once its ViewStub inflates and hooks up its controls on the fragment.
 * The binding is saved to fragment.commentsBinding, then given the language words, view model and
 * lifecycle owner. Its send-comment cell gets submit and sign-in handlers, the list gets spacing,
 * and the "show all" button is set up from the size of the comments list passed to the
 * constructor.
 */
package app.productdetails.async;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentsBinding;

import app.clicks.TypedRouterClickListener;

import com.google.gson.internal.c_2;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

import decoration.ProductSpacingDecoration;

import java.util.ArrayList;

public final class CommentsViewInflateListener implements ViewStub.OnInflateListener {
    public final CommentsAndOffersFragment fragment;
    /**
     * Raw list, used here only for its size; null counts as empty.
     */
    public final ArrayList comments;

    public CommentsViewInflateListener(CommentsAndOffersFragment commentsAndOffersFragment, ArrayList arrayList) {
        this.fragment = commentsAndOffersFragment;
        this.comments = arrayList;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        CommentsAndOffersFragment fragment = this.fragment;
        ArrayList comments = this.comments;
        CommentsBinding binding = (CommentsBinding) DataBindingUtil.bind(view);
        // Assigned first so each following step can read the binding back from the fragment and
        // skip it when bind returned null.
        fragment.commentsBinding = binding;
        if (binding != null) {
            binding.setLanguageWords(fragment.getLanguageWords());
        }
        CommentsBinding viewModelBinding = fragment.commentsBinding;
        if (viewModelBinding != null) {
            viewModelBinding.setViewModel((CommentsAndOffersViewModel) fragment.getViewModel());
        }
        ViewDataBinding lifecycleBinding = fragment.commentsBinding;
        if (lifecycleBinding != null) {
            lifecycleBinding.setLifecycleOwner(fragment);
        }
        CommentsBinding commentsBinding = fragment.commentsBinding;
        if (commentsBinding != null) {
            SendCommentCell sendCommentCell = commentsBinding.sendCommentCell;
            // Both handlers hold the fragment, so sending or signing in from the cell calls back
            // into it.
            sendCommentCell.argOnClickSend = new CommentSubmitHandler(fragment);
            sendCommentCell.argOnSignClick = new AuthOpener(fragment);
            RecyclerView commentsList = commentsBinding.commentsList;
            // The value computed from 8.0F is used for every side of the item decoration.
            int spacing = c_2.o(commentsList, 8.0F);
            commentsList.addItemDecoration(new ProductSpacingDecoration(new int[]{spacing, spacing, spacing, spacing}));
            View showAllButton = commentsBinding.showAllButton;
            // fewer than three comments need no "show all" entry
            c_2.t(showAllButton, (comments == null ? new ArrayList<>() : comments).size() < 3);
            // The click is routed through TypedRouterClickListener with kind 4 and the fragment.
            showAllButton.setOnClickListener(new TypedRouterClickListener(4, fragment));
        }
    }
}
