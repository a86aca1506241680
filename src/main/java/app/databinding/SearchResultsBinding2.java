/*
 * Binds a SearchViewModel and the language words to a search screen: the input hint, the
 * empty-state title, the product list adapter and the refresh indicator. Bit 1 comes from the view
 * model's loading LiveData through onFieldChange, bit 2 from setLanguageWords, bit 4 from
 * setViewModel and bit 8 from invalidateAll. executeBindings snapshots and clears the bits,
 * computes the texts under mask 0xa and the loading state under 0xd, and guards each view write
 * with the mask of the inputs it depends on. The loading LiveData is re-registered on every pass
 * that sees bit 1, 4 or 8, so replacing the view model moves the observation to the new one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nilecode.adelpharma.R;
import app.adapters.ComposeUtils;
import app.callbacks2.ProductAdapter;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;

public final class SearchResultsBinding2
extends SearchActivityBinding {
    /**
     * Only linearLayout2 is found by id, into slot 6, and it is not passed on to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = loading state, 2 = language words, 4 = view model, 8 = full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linearLayout2, 6);
    }

    public SearchResultsBinding2(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0, five bound views at 1 to 5, and linearLayout2 at 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchResultsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ElmerioIcons) bindings[2], (EmptyStateView) bindings[5], (ElmerioEditText) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.icons.setTag(null);
        this.emptyState.setTag(null);
        this.searchInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the initial -1 with 8. Every mask in executeBindings() includes bit 8, so the first executeBindings()
        // still binds every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords languageWords = this.mLanguageWords;
        SearchViewModel searchViewModel = this.mViewModel;
        // 0xa is bits 2 and 8, so the texts are recomputed on a words change or a full rebind. A
        // loading-only pass (flags of 1) skips this block and leaves both texts null, and the text
        // writes use the same mask.
        long wordsDirty = 0xaL & dirtyFlags;
        ProductAdapter productAdapter = null;
        String noProductsText;
        String placeholderText;
        if (wordsDirty != 0L) {
            LanguageWords.PagesWords pagesWords;
            LanguageWords.BlocksWords blocksWords;
            if (languageWords != null) {
                pagesWords = languageWords.getPages();
                blocksWords = languageWords.getBlocks();
            } else {
                blocksWords = null;
                pagesWords = null;
            }
            LanguageWords.ElmerioHashMap categories;
            if (pagesWords != null) {
                categories = pagesWords.getCategories();
            } else {
                categories = null;
            }
            LanguageWords.ElmerioHashMap header;
            if (blocksWords != null) {
                header = blocksWords.getHeader();
            } else {
                header = null;
            }
            noProductsText = categories != null ? categories.get("no_products") : null;
            placeholderText = header != null ? header.get("search_placeholder") : null;
        } else {
            placeholderText = null;
            noProductsText = null;
        }
        // 0xd is bits 1, 4 and 8: a loading change, a new view model or a full rebind. A
        // words-only pass (flags of 2) skips this block.
        long loadingDirty = 0xdL & dirtyFlags;
        boolean refreshing = false;
        if (loadingDirty != 0L) {
            MutableLiveData<Boolean> isLoading;
            if (searchViewModel != null) {
                isLoading = searchViewModel.loadingState;
            } else {
                isLoading = null;
            }
            // Uses local field id 0, the only id onFieldChange() accepts.
            this.updateLiveDataRegistration(0, isLoading);
            // A LiveData with no value yet, or a missing view model, leaves refreshing false.
            Boolean value;
            if (isLoading != null) {
                value = isLoading.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                refreshing = value;
            }
            // 0xc is bits 4 and 8, so the adapter is read only when the view model was replaced or
            // everything rebinds; a loading change alone (flags of 1) keeps the current adapter.
            if ((dirtyFlags & 0xcL) != 0L && searchViewModel != null) {
                productAdapter = searchViewModel.adapter;
            }
        }
        // Bit 8 only comes from invalidateAll() and the initial value. Background styling therefore runs once
        // per full rebind, not on data changes.
        if ((8L & dirtyFlags) != 0L) {
            ElmerioIcons icons = this.icons;
            ComposeUtils.setBackgroundShape(icons, ViewDataBinding.getColorFromResource(icons, R.color.lighter_border2), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0);
            ElmerioEditText searchInput = this.searchInput;
            ComposeUtils.setBackgroundShape(searchInput, ViewDataBinding.getColorFromResource(searchInput, R.color.lighter_border2), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if (wordsDirty != 0L) {
            ComposeUtils.setEmptyTitle(this.emptyState, noProductsText);
            this.searchInput.setHint(placeholderText);
        }
        // With bit 4 or 8 set, a null view model still passes a null adapter to bindAdapter.
        if ((dirtyFlags & 0xcL) != 0L) {
            ComposeUtils.bindAdapter(this.recyclerView, productAdapter);
        }
        if (loadingDirty != 0L) {
            // Example: loadingState posts true, onFieldChange sets bit 1, mask 0xd matches and the
            // refresh indicator receives true; no other view is touched.
            ComposeUtils.setRefreshingState(this.swipeRefresh, refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading LiveData, is observed; its updates arrive with field id 0,
        // which marks bit 1. Any other id returns false, so no rebind is requested.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable SearchViewModel searchViewModel) {
        this.mViewModel = searchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
