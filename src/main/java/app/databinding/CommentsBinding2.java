/*
 * Binds the comments section of the product details: a divider, a list, an empty-state text and a
 * title. Two setters feed it: setLanguageWords() sets bit 0x1 and setCommentsViewModel() sets 0x2,
 * and each then schedules a rebind, while invalidateAll() sets 0x4. executeBindings() snapshots
 * the bits and updates only the views whose inputs changed: the texts under mask 0x5, the list
 * adapter under 0x6, and the divider background only under 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ComposeUtils;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.widgets.ElmerioTextView;

import comments.CommentsAdapter;
import com.nilecode.adelpharma.R;

public final class CommentsBinding2 extends CommentsBinding {
    /**
     * Slot 5 (barrier) and slot 6 (view_send_comment) are mapped by id. The array has 7 slots, so
     * index 6 fits.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: language words, bit 1: view model, bit 2: full rebind
    public long dirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.view_send_comment, 6);
    }

    public CommentsBinding2(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private CommentsBinding2(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Views go to CommentsBinding by position: divider from slot 1, root from slot 0, list
        // from slot 4, texts from slots 2 and 3, and the send cell from slot 6.
        super(component, view, ((View) bindings[1]),
                ((ConstraintLayout) bindings[0]),
                ((RecyclerView) bindings[4]),
                ((ElmerioTextView) bindings[2]),
                ((ElmerioTextView) bindings[3]),
                ((SendCommentCell) bindings[6]));

        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root and on the views bound below; the send cell keeps its
        // tag.
        this.mboundView0.setTag(null);
        this.commentsList.setTag(null);
        this.emptyView.setTag(null);
        this.titleView.setTag(null);

        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords languageWords = this.languageWords;
        com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel commentsViewModel = this.commentsViewModel;
        java.lang.String languageWordsBlocksHomeGet = null;
        com.elmerio.model.LanguageWords.BlocksWords languageWordsBlocks = null;
        java.lang.String languageWordsBlocksCommentsGet = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsBlocksComments = null;
        CommentsAdapter commentsViewModelCommentsAdapter = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsBlocksHome = null;

        // Mask 0x5 is the language bit 0x1 plus the full bit 0x4. For example, after
        // setCommentsViewModel() alone the flags are 0x2, and 0x2 & 0x5 = 0, so these strings stay
        // null and the text block at the end is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {
                if (languageWords != null) {
                    // read languageWords.blocks
                    languageWordsBlocks = languageWords.getBlocks();
                }
                // The comments map and the home map come from the same blocks group, and either
                // one may be null on its own.
                if (languageWordsBlocks != null) {
                    // read languageWords.blocks.comments
                    languageWordsBlocksComments = languageWordsBlocks.getComments();
                    // read languageWords.blocks.home
                    languageWordsBlocksHome = languageWordsBlocks.getHome();
                }

                if (languageWordsBlocksComments != null) {
                    // read languageWords.blocks.comments.get("title")
                    languageWordsBlocksCommentsGet = languageWordsBlocksComments.get("title");
                }
                if (languageWordsBlocksHome != null) {
                    // read languageWords.blocks.home.get("display_all")
                    languageWordsBlocksHomeGet = languageWordsBlocksHome.get("display_all");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the adapter null, and that null is still handed to
                // bindAdapter().
                if (commentsViewModel != null) {
                    // read commentsViewModel.commentsAdapter
                    commentsViewModelCommentsAdapter = commentsViewModel.commentsAdapter;
                }
        }
        // The divider shape is drawn once per full rebind, with a colour from c_2.l().
        if ((dirtyFlags & 0x4L) != 0) {
            ComposeUtils.setBackgroundShape(this.divider, com.google.gson.internal.c_2.l(), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ComposeUtils.bindAdapter(this.commentsList, commentsViewModelCommentsAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The empty view shows the blocks.comments "title" entry, and the title view shows the
            // blocks.home "display_all" entry.
            TextViewBindingAdapter.setText(this.emptyView, languageWordsBlocksCommentsGet);
            TextViewBindingAdapter.setText(this.titleView, languageWordsBlocksHomeGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 matches all three masks, so the first pass fills the texts, the adapter and the
            // divider.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setCommentsViewModel(com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel CommentsViewModel) {
        this.commentsViewModel = CommentsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property id 14 (the language words use 4), then schedules the pass.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no id, so the fields can be reached only through the typed setters.
        return false;
    }
}
