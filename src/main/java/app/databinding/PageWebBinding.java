/*
 * Binds a page screen with a web view and a comments section. setWords and setViewModel store
 * their value and mark a dirty bit. executeBindings then reads the words for the two labels, and
 * the view model for the comments adapter and the refresh indicator. During a pass, the view
 * model's loadingState LiveData is registered as local field 0. Its later value changes arrive in
 * onFieldChange, set bit 0 and trigger a pass that skips the adapter. The background shape is
 * drawn only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;
import comments.CommentsAdapter;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PageWebBinding extends PageWebBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bit 0: loading state, bit 1: words, bit 2: view model, bit 3: initial bind
    public long dirtyFlags = -1L;

    static {
        // The web view, header container and send-comment cell are found by id. Slots 0 to 4 come
        // from binding tags.
        VIEW_IDS.put(R.id.web_view, 5);
        VIEW_IDS.put(R.id.header_container, 6);
        VIEW_IDS.put(R.id.view_send_comment, 7);
    }

    public PageWebBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private PageWebBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[4], (View) bindings[1], (SwipeRefreshLayout) bindings[0],
                (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (SendCommentCell) bindings[7],
                (ElmerioWebVuw) bindings[5]);
        commentsList.setTag(null);
        backgroundView.setTag(null);
        refreshLayout.setTag(null);
        titleView.setTag(null);
        displayAllView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so any bit set during the pass schedules
            // a new pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LanguageWords words = this.words;
        PageViewViewModel viewModel = this.viewModel;
        // Mask 0xa is the words bit plus the initial bit.
        long wordsFlags = 0xaL & flags;
        CommentsAdapter adapter = null;
        String displayAll;
        String commentsTitle;
        if (wordsFlags != 0L) {
            LanguageWords.BlocksWords blocks = words != null ? words.getBlocks() : null;
            LanguageWords.ElmerioHashMap home;
            LanguageWords.ElmerioHashMap comments;
            if (blocks != null) {
                home = blocks.getHome();
                comments = blocks.getComments();
            } else {
                comments = null;
                home = null;
            }
            displayAll = home != null ? home.get("display_all") : null;
            commentsTitle = comments != null ? comments.get("title") : null;
        } else {
            commentsTitle = null;
            displayAll = null;
        }
        // Mask 0xd covers loading state, view model and initial bind. A loading change alone
        // (flags 1) therefore still reaches this block.
        long viewModelFlags = 0xdL & flags;
        boolean refreshing = false;
        if (viewModelFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loadingState = viewModel != null ? viewModel.loadingState : null;
            // Observes the current view model's loadingState as local field 0. This registration
            // is what makes onFieldChange fire when the value changes.
            updateLiveDataRegistration(0, loadingState);
            Boolean value = loadingState != null ? loadingState.getValue() : null;
            // A null LiveData or a null value leaves refreshing false.
            if (value != null) {
                refreshing = value;
            }
            // Only a view-model change or the first pass reads the adapter. For example, flags 1
            // (loading only) gives 1 & 0xc = 0, so the adapter stays null and is not rebound
            // below.
            if ((flags & 0xcL) != 0L && viewModel != null) {
                adapter = viewModel.commentsAdapter;
            }
        }
        if ((0xcL & flags) != 0L) {
            ComposeUtils.bindAdapter(commentsList, adapter);
        }
        // Only full invalidations carry bit 8, so the background is set then and not on every
        // setter call.
        if ((flags & 8L) != 0L) {
            ComposeUtils.setBackgroundShape(backgroundView, com.google.gson.internal.c_2.l(), 0.0F,
                    0, 0.0F, 0.0F, 0.0F, 0);
        }
        if (viewModelFlags != 0L) {
            ComposeUtils.setRefreshingState(refreshLayout, refreshing);
        }
        if (wordsFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, commentsTitle);
            TextViewBindingAdapter.setText(displayAllView, displayAll);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 8, which all three masks include, so every view is
            // refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the view model's loading state
        if (localFieldId != 0) {
            // Changes from any other local field are ignored.
            return false;
        }
        // Only field id 0 sets the loading bit. Any other field id returns false without
        // scheduling a pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(PageViewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Property id 14 is notified before the rebind is scheduled. The view model is applied
        // later by executeBindings.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so the typed setters are the only way in.
        return false;
    }
}
