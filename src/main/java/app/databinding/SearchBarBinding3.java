/*
 * Concrete search bar binding that hands a cancel text, a QR icon, a container, an edit field and
 * a results list to SearchBarBinding2. The constructor maps seven slots, clears tags, stores
 * itself on the root and calls invalidateAll. executeBindings takes and zeroes pendingFlags under
 * the lock before it draws any backgrounds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;

/**
 * Binds the search bar layout. The only thing bound is the rounded background on three views, and
 * it runs on the bit that invalidateAll() sets.
 */
public final class SearchBarBinding3 extends SearchBarBinding2 {
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 1.
     */
    public long pendingFlags = -1L;

    public SearchBarBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // viewIndexes covers slots 4 to 6 by id (search container, QR button, cancel button).
        // Slots 0 to 3 are filled without the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 7, null, viewIndexes));
    }

    private SearchBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioTextView) bindings[6], (ElmerioIcons) bindings[5],
                (ConstraintLayout) bindings[1], (ElmerioEditText) bindings[2],
                (RecyclerView) bindings[3]);
        ConstraintLayout searchContainer = (ConstraintLayout) bindings[4];
        // The views passed up as container, searchEdit and resultsList have their tags cleared,
        // and so does the view in slot 0.
        this.container.setTag(null);
        this.searchEdit.setTag(null);
        ConstraintLayout oldParent = (ConstraintLayout) bindings[0];
        oldParent.setTag(null);
        this.resultsList.setTag(null);

        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        // The field initializer has already set pendingFlags to -1. This call leaves it at 1, so
        // the first pass draws the backgrounds.
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.nilecode.adelpharma.R.id.search_container, 4);
        viewIndexes.put(com.nilecode.adelpharma.R.id.btn_qr_code, 5);
        viewIndexes.put(com.nilecode.adelpharma.R.id.btn_cancel, 6);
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
            pendingFlags = 1L;
        }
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
            // Because the flags are zeroed inside the lock, an invalidateAll() that arrives while
            // drawing leaves bit 0x1 set for another pass.
            this.pendingFlags = 0;
        }

        // Styling is redone only for bit 0x1, which only invalidateAll() sets.
        if ((pendingFlags & 0x1) != 0) {
            // each view resolves the border color from its own context
            ComposeUtils.setBackgroundShape(this.container,
                    ViewDataBinding.getColorFromResource(this.container, com.nilecode.adelpharma.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            // The three calls differ only in the view. Each passes the lighter_border color as the
            // second argument, 8.0f as the fifth and zeros elsewhere, so all three backgrounds
            // match.
            ComposeUtils.setBackgroundShape(this.searchEdit,
                    ViewDataBinding.getColorFromResource(this.searchEdit, com.nilecode.adelpharma.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ComposeUtils.setBackgroundShape(this.resultsList,
                    ViewDataBinding.getColorFromResource(this.resultsList, com.nilecode.adelpharma.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
    }

    /**
     * Returns false for every id, so no variable can be set through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
