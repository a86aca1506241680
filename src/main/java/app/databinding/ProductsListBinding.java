/*
 * Binds the category page's no_products string into the empty state view of a product listing. The
 * listing also holds a brand container, a loading view, a sorting view, pull-to-refresh and two
 * lists. setWords sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings swaps the bits out
 * under the lock, reads words.pages.categories.get("no_products") for either bit, and passes the
 * result to ComposeUtils.setEmptyTitle; the result is null if any link is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public final class ProductsListBinding extends ProductsCategoryBinding {
    private LanguageWords words;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first; invalidateAll() in the constructor replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 7 are matched by id and slots 0 and 1 by binding tag. Each slot stays below
        // the 8 given to mapBindings.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.products_container, 3);
        sViewsWithIds.put(R.id.sorting_container, 4);
        sViewsWithIds.put(R.id.rv_products, 5);
        sViewsWithIds.put(R.id.rv_home_page, 6);
        sViewsWithIds.put(R.id.brand_container, 7);
    }

    public ProductsListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProductsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsBinding) {
        // Slots 6 and 5 are both RecyclerView, so swapping them still compiles and binds each list
        // in the other's place.
        super(bindingComponent, root
                , (FrameLayout) bindingsBinding[7]
                , (ConstraintLoadingView) bindingsBinding[0]
                , (LinearLayout) bindingsBinding[3]
                , (RecyclerView) bindingsBinding[6]
                , (RecyclerView) bindingsBinding[5]
                , (EmptyStateView) bindingsBinding[1]
                , (SortingView) bindingsBinding[4]
                , (SwipeRefreshLayout) bindingsBinding[2]
        );
        this.loadingView.setTag(null);
        this.emptyState.setTag(null);
        // Makes the binding retrievable from the root view through R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Called only after all fields are assigned, because executeBindings() reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Overwrites any pending 0x1, but the 0x3 checks in executeBindings() still cover words.
                    mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags, and turns true again on the next
            // setWords or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never occur.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a concurrent setWords re-marks 0x1 and gets its own
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String wordsPagesCategoriesNoProducts = null;
        com.elmerio.model.LanguageWords.PagesWords wordsPages = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap wordsPagesCategories = null;
        com.elmerio.model.LanguageWords words = this.words;

        // Example: a setWords call after the first pass leaves 1. Since 1 & 0x3 = 1, the string is
        // reloaded and set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (words != null) {
                    // read words.pages
                    wordsPages = words.getPages();
                }

                if (wordsPages != null) {
                    // read words.pages.categories
                    wordsPagesCategories = wordsPages.getCategories();
                }

                if (wordsPagesCategories != null) {
                    // read words.pages.categories.get("no_products")
                    wordsPagesCategoriesNoProducts = wordsPagesCategories.get("no_products");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ComposeUtils.setEmptyTitle(this.emptyState, wordsPagesCategoriesNoProducts);
        }
    }

    @Override
    public final void setWords(LanguageWords Words) {
        this.words = Words;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): words
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so words can only come in through setWords.
        return false;
    }
}
