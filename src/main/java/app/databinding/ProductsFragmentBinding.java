/*
 * Binds the category page's no_products string into the empty state view of a products screen. The
 * screen also has sorting, pull-to-refresh and a product list. setWords sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, for either
 * bit, reads words.pages.categories.get("no_products") and hands it to ComposeUtils.setEmptyTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;

public final class ProductsFragmentBinding extends ProductsSortBinding {
    private LanguageWords words;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 4 are found by id, while slots 0 and 1 are unlisted and come from binding
        // tags. All slots stay below the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.sorting_container, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_products, 4);
    }

    public ProductsFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsBinding) {
        // Casts follow the superclass argument order; a layout whose views differ in type fails
        // here with ClassCastException.
        super(bindingComponent, root
                , (ConstraintLayout) bindingsBinding[0]
                , (EmptyStateView) bindingsBinding[1]
                , (RecyclerView) bindingsBinding[4]
                , (SortingView) bindingsBinding[2]
                , (SwipeRefreshLayout) bindingsBinding[3]
        );
        this.container.setTag(null);
        this.emptyState.setTag(null);
        // Registers the binding on root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigned, not OR-ed, so a pending 0x1 is dropped. The 0x3 mask below still
                    // reloads the string, since 2 & 0x3 = 2.
                    mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setWords landing after this swap sets 0x1 again and triggers a further pass,
            // rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String wordsPagesCategoriesNoProducts = null;
        com.elmerio.model.LanguageWords.PagesWords wordsPages = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap wordsPagesCategories = null;
        com.elmerio.model.LanguageWords words = this.words;

        // Any null link leaves the string null: a null words, a missing pages object or a missing
        // categories map each pass null on to setEmptyTitle.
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
        // Rejects all variable ids, so words reach this binding only through setWords.
        return false;
    }
}
