/*
 * Concrete binding for the categories layout. It renders the localized empty-state title and a
 * one-time background on the content list. The constructor finds every view through mapBindings,
 * hands them to CategoriesBinding and calls invalidateAll, so the first executeBindings runs every
 * branch. setWords and invalidateAll only set dirty bits under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one step and updates only what they
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.main.categories.views.CustomSearchView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.adapters.ComposeUtils;

public final class CategoriesBindingImpl extends CategoriesBinding {
    
    /**
     * Maps layout view ids to their slots in the eleven-entry array that mapBindings fills. Slots
     * 0 to 2 are not listed here; they are found through their binding tags, which the constructor
     * then clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Pending rebind bits; 1 = words, 2 = initial one-time styling.
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.swipe_refresh, 3);
        viewIdMap.put(R.id.main_container, 4);
        viewIdMap.put(R.id.custom_categories_container, 5);
        viewIdMap.put(R.id.top_menu_elements, 6);
        viewIdMap.put(R.id.guide_line_25, 7);
        viewIdMap.put(R.id.rv_custom_categories, 8);
        viewIdMap.put(R.id.search_container, 9);
        viewIdMap.put(R.id.rv_categories, 10);
    }

    public CategoriesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven is one past the highest slot used, which is 10.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private CategoriesBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[5],
                (EmptyStateView) bindings[2],
                (Guideline) bindings[7],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[8],
                (CustomSearchView) bindings[9],
                (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[3],
                (TabLayout) bindings[6]);
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[4];
        // The -1 is overwritten by invalidateAll a few lines below, which leaves only bit 2 set.
        this.dirtyFlags = -1L;
        // mapBindings found these three views by tag, and clearing the tags afterwards frees them
        // for other use.
        this.emptyState.setTag(null);
        this.searchContainer.setTag(null);
        this.contentList.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // app.databinding.CategoriesBinding
    public void setWords(LanguageWords words) {
        this.mWords = words;
        // The bit is set under the same lock executeBindings uses, so a call made during a bind
        // run is kept for the next run rather than lost.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        LanguageWords.CommonWords common;
        LanguageWords.ElmerioHashMap elements;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Flags are read and cleared together, so any bit set after this point triggers a
            // fresh pass.
            this.dirtyFlags = 0L;
        }
        LanguageWords words = this.mWords;
        String no_content = null;
        // Mask 3 covers both bits. After setWords alone dirty is 1, so the title is refreshed but
        // the background below is not; after invalidateAll dirty is 2, so both run.
        if ((dirty & 3) != 0) {
            // Any link in the words, common, elements chain may be null. A null anywhere leaves
            // no_content null, and that null is still passed to setEmptyTitle.
            if (words != null) {
                common = words.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                elements = common.getElements();
            } else {
                elements = null;
            }
            if (elements != null) {
                no_content = elements.get("no_content");
            }
        }
        if ((dirty & 3) != 0) {
            ComposeUtils.setEmptyTitle(this.emptyState, no_content);
        }
        if ((dirty & 2) != 0) {
            ComposeUtils.setBackgroundShape(this.contentList, ViewDataBinding.getColorFromResource(this.contentList, R.color.lighter_border), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending words bit is replaced by 2. Because mask 3
            // includes 2, the title is still re-read from the current words.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
