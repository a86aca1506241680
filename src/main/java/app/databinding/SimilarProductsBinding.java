/*
 * Binds a similar products section. The title text comes from the "similar_products" entry of the
 * words variable's products page, and the RecyclerView takes the adapter held by the viewModel.
 * Setters OR in their bit and request a rebind; executeBindings() snapshots and clears the flags
 * under the lock, then touches only the views tied to set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ComposeUtils;
import app.adapters3.ProgressiveProductAdapter;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import com.nilecode.adelpharma.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bound variables are words and viewModel. Dirty bits are 1 for words, 2 for viewModel and 4 for
 * the full rebind that invalidateAll() requests. The field starts at -1, so every bit is set before the first
 * executeBindings().
 */
public final class SimilarProductsBinding extends CommentsOffersBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only the barrier is matched by id; slots 1 to 3 come from the layout's binding tags.
        viewIdMap.put(R.id.barrier, 4);
    }

    public SimilarProductsBinding(View root, androidx.databinding.DataBindingComponent dVar) {
        // 5 slots cover indexes 0 to 4.
        this(dVar, root, ViewDataBinding.mapBindings(dVar, root, 5, null, viewIdMap));
    }

    private SimilarProductsBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (RecyclerView) objArr[3], (View) objArr[1], (ElmerioTextView) objArr[2]);
        Barrier barrier = (Barrier) objArr[4];
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        ProgressiveProductAdapter adapterResult = null;
        // Zeroing inside the lock lets a setter that runs during this pass leave its bit for the
        // next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        CommentsAndOffersViewModel commentsAndOffersViewModel = this.viewModel;
        String str = null;
        // Bits 1 and 4 select the title; a words change alone (j = 1) gives j2 = 1, while a
        // viewModel change alone (j = 2) gives j2 = 0 and leaves the title as it is.
        long j2 = 5 & j;
        if (j2 != 0) {
            LanguageWords.PagesWords pages = null;
            // Any level may be null; a missing words, pages or products map leaves str null, and
            // that null is still passed to setText below.
            if (languageWords != null) {
                pages = languageWords.getPages();
            }
            LanguageWords.ElmerioHashMap products = null;
            if (pages != null) {
                products = pages.getProducts();
            }
            if (products != null) {
                str = products.get("similar_products");
            }
        }
        // With bit 2 or 4 set and no viewModel, adapterResult stays null and is still handed to
        // bindAdapter.
        if (((j & 6) != 0) && commentsAndOffersViewModel != null) {
            adapterResult = commentsAndOffersViewModel.similarProductsAdapter;
        }
        if ((j & 6) != 0) {
            ComposeUtils.bindAdapter(this.recyclerView, adapterResult);
        }
        if ((j & 4) != 0) {
            // Runs only on the invalidateAll pass.
            ComposeUtils.setBackgroundShape(this.dividerView, com.google.gson.internal.c_2.l(), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs; 4 alone passes the 5, 6 and 4 tests, so the title, the adapter
            // and the divider are all rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property 4 for words, as setViewModel notifies 14, before requesting the
        // rebind.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setViewModel(CommentsAndOffersViewModel commentsAndOffersViewModel) {
        this.viewModel = commentsAndOffersViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the variables can be set only through setWords and setViewModel.
        return false;
    }
}
