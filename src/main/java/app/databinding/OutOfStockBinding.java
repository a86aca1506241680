/*
 * Concrete binding that shows two titles with icons, taken from the products map inside the pages
 * section of a LanguageWords. setWords and invalidateAll mark bits in pendingFlags and call
 * requestRebind. executeBindings takes and clears the bits, walks from words to pages to products
 * with null checks, and passes the two strings to ComposeUtils.setTextWithIconTitle. setVariable
 * returns false for every id, so words must be supplied through setWords.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextWithIconView;

import app.adapters.ComposeUtils;

public final class OutOfStockBinding extends TextWithIconBinding {
    /**
     * Bit 0x1 marks new words from setWords, and bit 0x2 marks a full rebind from invalidateAll(). executeBindings() reacts
     * to either.
     */
    public long pendingFlags = -1L;

    public OutOfStockBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // No id map is passed, so all three slots are filled without one. Slot 2 becomes the first
        // text view and slot 1 the second.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 3, null, null));
    }

    private OutOfStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioTextWithIconView) bindings[2],
                (ElmerioTextWithIconView) bindings[1]);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        ConstraintLayout oldParent = (ConstraintLayout) bindings[0];
        oldParent.setTag(null);

        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        // The field initializer has already set pendingFlags to -1. This call replaces it with
        // 0x2, so the first pass fills both titles.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            // OR keeps any pending 0x2 from invalidateAll, so a full rebind requested earlier is
            // not lost.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        LanguageWords words = this.words;
        // The mask 0x3 covers both bits. For example, flags of 0x2 after invalidateAll() alone still rebind
        // the texts.
        long wordsChanged = pendingFlags & 0x3;
        String pagesProductsNotifyAvailability = null;
        String pagesProductsOutOfStock;

        if (wordsChanged != 0) {
            LanguageWords.PagesWords pages;
            // A null at any link among words, pages or products leaves both titles null, and the
            // null titles are still passed to the views below.
            if (words != null) {
                // read words.pages
                pages = words.getPages();
            }
            else {
                pages = null;
            }

            LanguageWords.ElmerioHashMap pagesProducts;
            if (pages != null) {
                // read words.pages.products
                pagesProducts = pages.getProducts();
            }
            else {
                pagesProducts = null;
            }

            if (pagesProducts != null) {
                // The keys notify_availability and out_of_stock choose the strings for the first
                // and second view respectively.
                pagesProductsNotifyAvailability = pagesProducts.get("notify_availability");
                pagesProductsOutOfStock = pagesProducts.get("out_of_stock");
            }
            else {
                pagesProductsOutOfStock = null;
            }
        }
        else {
            pagesProductsOutOfStock = null;
        }
        if (wordsChanged != 0) {
            ComposeUtils.setTextWithIconTitle(this.firstTextView, pagesProductsNotifyAvailability);
            ComposeUtils.setTextWithIconTitle(this.secondTextView, pagesProductsOutOfStock);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
