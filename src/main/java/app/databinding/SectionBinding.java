package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds the radio section layout. It has no variables, so i() only clears the pending bits.
 */
public final class SectionBinding extends RadioSectionBinding {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags = -1L;

    public SectionBinding(View view, androidx.databinding.d_2 bindingComponent) {
        // Three slots: root at 0, title at 1 and radio group at 2, as registered in viewIndexes.
        // The super call takes the group first.
        Object[] bindings = ViewDataBinding.q(
                bindingComponent, view, 3, null, viewIndexes);
        super(bindingComponent, view, (RadioGroup) bindings[2],
                (ElmerioTextView) bindings[1]);
        NestedScrollView oldParent = (NestedScrollView) bindings[0];
        oldParent.setTag(null);

        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        // Marks the binding dirty once, so m() reports pending work from construction until the
        // first pass.
        o();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_section, 1);
        viewIndexes.put(com.nilecode.adelpharma.R.id.radio_group, 2);
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void o() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean r(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
