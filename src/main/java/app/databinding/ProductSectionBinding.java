/*
 * Maps a section layout into the TitledListBinding fields: a separator, a title, a show-all text
 * and a product list. There are no variables, so executeBindings writes nothing and only clears
 * the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

import me.grantland.widget.AutofitTextView;

public final class ProductSectionBinding extends TitledListBinding {

    /**
     * Every mapped view except the root is listed here. The barrier gets slot 4 but is not passed
     * to the parent.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_line, 1);
        sViewsWithIds.put(R.id.tv_section_title, 2);
        sViewsWithIds.put(R.id.tv_show_all, 3);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.barrier, 4);
        sViewsWithIds.put(R.id.rv_products, 5);
    }

    public long dirtyFlags = -1L;

    public ProductSectionBinding(@androidx.annotation.NonNull final View root,
                                 @androidx.annotation.NonNull final DataBindingComponent bindingComponent) {
        // 6 entries: the root at 0 and slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductSectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[5],
                (View) bindings[1],
                (AutofitTextView) bindings[2],
                (ElmerioTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings report true until the first
            // executeBindings pass.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written; clearing the flag is the whole pass, so hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
