/*
 * Binds a contact-information card layout whose seven child views are found by ID. These are the
 * card, a title, three icon-and-text rows, a working-hours label and a working-hours list. No data
 * is bound, so the rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class ContactInfoBinding extends OptionsListBinding {

    /**
     * The IDs fill slots 1 to 7. mapBindings is asked for eight slots so that slot 0 can hold the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.card_container, 1);
        viewIdMap.put(R.id.tv_contact_information, 2);
        viewIdMap.put(R.id.tv_whatsapp, 3);
        viewIdMap.put(R.id.tv_phone, 4);
        viewIdMap.put(R.id.tv_telephone, 5);
        viewIdMap.put(R.id.tv_working_hours, 6);
        viewIdMap.put(R.id.rv_working_hours, 7);
    }
    public ContactInfoBinding(View _root, DataBindingComponent component) {
        this(_root, component, ViewDataBinding.mapBindings(component, _root, 8, null, viewIdMap));
    }
    // Receives the views located once by mapBindings.
    private ContactInfoBinding(View _root, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than the slot order. The three
        // icon-and-text rows are passed as slot 4, then slot 5, then slot 3, so changing either
        // order needs the casts moved along with it.
        super(component, _root, (CardView) bindings[1], (RecyclerView) bindings[7], (ElmerioTextView) bindings[2], (ElmerioTextWithIconView) bindings[4], (ElmerioTextWithIconView) bindings[5], (ElmerioTextWithIconView) bindings[3], (ElmerioTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Marks the single bit this binding uses. requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only clears the flag, which turns
            // hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this binding accepts no variables.
        return false;
    }
}
