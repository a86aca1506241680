/*
 * Abstract data-binding base for a comments section: it keeps final references to a divider, a
 * container, a comment list, two text views and a send-comment cell, plus a view model and
 * language words that concrete subclasses store. setViewModel forwards to setCommentsViewModel,
 * and the getters return some views under other names, so one view can be reached by several
 * names.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CommentsBinding extends ViewDataBinding {
    public CommentsAndOffersViewModel commentsViewModel;
    public LanguageWords languageWords;

    public CommentsBinding(Object dataBindingComponent, View root,
            View divider, ConstraintLayout container, RecyclerView commentsList, ElmerioTextView emptyView, ElmerioTextView titleView, SendCommentCell sendCommentCell) {
        super(dataBindingComponent, root, 0);
        this.divider = divider;
        this.container = container;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.sendCommentCell = sendCommentCell;
        // showAllButton is not a separate view: it is the same object as titleView, so changes
        // made through either name affect one widget.
        this.showAllButton = titleView;
    }
    public final View divider;
    public final ConstraintLayout container;
    public final RecyclerView commentsList;
    public final ElmerioTextView emptyView;
    public final ElmerioTextView titleView;
    public final SendCommentCell sendCommentCell;
    /** The text that shows "display_all" (bound from blocks.home), tapped to open all comments. */
    public final View showAllButton;


    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setCommentsViewModel(CommentsAndOffersViewModel commentsViewModel);

    /**
     * Delegates to the abstract setter, so callers that use the generic name still reach the
     * subclass's storage.
     */
    public void setViewModel(CommentsAndOffersViewModel viewModel) {
        setCommentsViewModel(viewModel);
    }


    // The product details screen reads the section's views under these names.
    public SendCommentCell getViewSendComment() {
        return sendCommentCell;
    }

    public RecyclerView getRvComment() {
        return commentsList;
    }

    /**
     * Returns emptyView, not titleView, so code using this name works on the view passed fourth to
     * the constructor.
     */
    public ElmerioTextView getTvSectionTitle() {
        return emptyView;
    }

    /**
     * Returns titleView, the same object as showAllButton.
     */
    public ElmerioTextView getTvShowAll() {
        return titleView;
    }
}
