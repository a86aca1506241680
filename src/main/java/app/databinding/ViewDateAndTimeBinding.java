/*
 * Binds the view_date_and_time layout, a LinearLayout root holding a DateView and a TimeView, and
 * passes both to DateTimeInputBinding. mapBindings supplies them in a three-slot array. The root
 * is tagged with this binding, and a first pass is scheduled even though it binds nothing. Only
 * the inflate form that takes a parent is offered.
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
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;
import com.nilecode.adelpharma.R;

/**
 * Binds the view_date_and_time layout: a date and a time field.
 */
public class ViewDateAndTimeBinding extends DateTimeInputBinding {

    /**
     * Date view in slot 1, time view in slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_view, 1);
        sViewsWithIds.put(R.id.time_view, 2);
    }

    private long dirtyFlags = -1L;

    public ViewDateAndTimeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewDateAndTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's order, date view then time view, so a view of another
        // type at either id fails here with a ClassCastException.
        super(bindingComponent, root, (DateView) bindings[1], (TimeView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewDateAndTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_and_time, parent, attachToParent);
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
