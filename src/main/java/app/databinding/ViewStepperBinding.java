/*
 * Binds the view_stepper layout, handing all its views to OrderSummaryBinding: a LinearLayout root
 * holds a ConstraintLayout container with three point views, two line views and three name texts.
 * mapBindings fills a ten-slot array by id. The private constructor reorders the slots for the
 * superclass, tags the root and schedules a first pass. There are no variables, so each pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

/**
 * Binds the view_stepper layout (the rating stepper): its three points, the two lines between
 * them and the three step names, through OrderSummaryBinding's views.
 */
public class ViewStepperBinding extends OrderSummaryBinding {

    /**
     * Slots 1 to 9 follow the order of the ids below; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.stepper_container, 1);
        VIEW_IDS.put(R.id.first_line, 2);
        VIEW_IDS.put(R.id.first_point, 3);
        VIEW_IDS.put(R.id.second_line, 4);
        VIEW_IDS.put(R.id.second_point, 5);
        VIEW_IDS.put(R.id.third_point, 6);
        VIEW_IDS.put(R.id.tv_first_name, 7);
        VIEW_IDS.put(R.id.tv_second_name, 8);
        VIEW_IDS.put(R.id.tv_third_name, 9);
    }

    private long dirtyFlags = -1L;

    public ViewStepperBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ViewStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not in slot order: the superclass takes the first line (2), first point (3), container
        // (1), second line (4), second point (5) and third point (6), then the names (7 to 9). A
        // new view must be added here and in VIEW_IDS together.
        super(bindingComponent, root, (View) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[1],
                (View) bindings[4], (View) bindings[5], (View) bindings[6], (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_stepper, parent, attachToParent);
    }

    @NonNull
    public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses, so any pending pass is a full one.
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
