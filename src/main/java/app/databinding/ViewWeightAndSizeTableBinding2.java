/*
 * Binds the view_weight_and_size_table layout, a LinearLayout root with a separator, a background
 * and six text views, and passes them to ViewWeightAndSizeTableBinding in slot order 1 to 8.
 * Besides the usual construction and first pass, it accepts LanguageWords through setWords, which
 * stores them and schedules a rebind. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

/**
 * Binds the view_weight_and_size_table layout: a product's weight and size.
 */
public class ViewWeightAndSizeTableBinding2 extends ViewWeightAndSizeTableBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.weight_text, 4);
        sViewsWithIds.put(R.id.size_text, 5);
        sViewsWithIds.put(R.id.value_text, 6);
        sViewsWithIds.put(R.id.unit_text, 7);
        sViewsWithIds.put(R.id.tag_text, 8);
    }

    private long dirtyFlags = -1L;

    public ViewWeightAndSizeTableBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ViewWeightAndSizeTableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number must match its entry in sViewsWithIds; a cast error here means the view
        // at that id changed type.
        super(bindingComponent, root,
                (View) bindings[1],
                (View) bindings[2],
                (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[6],
                (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewWeightAndSizeTableBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_weight_and_size_table, parent, attachToParent);
    }

    /**
     * Stores the words first, then sets bit 1 under the lock and requests a rebind. If bit 1 is
     * already set the flag stays 1, so repeated calls before a pass merge into one.
     */
    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
