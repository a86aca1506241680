/*
 * View binding for a plus/minus counter row. bind() looks up the add button, the subtract button
 * and the counter field under the given view, wraps them, and throws when one of them is absent.
 * The counter field is stored under five names, all the same object, and getBtnIncrease and
 * getBtnDecrease return the two buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioCounterEditText;

import androidx.viewbinding.ViewBinding;

public final class CounterItemBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout root;
    public final ImageView btnAdd;
    public final ImageView btnSub;
    public final ElmerioCounterEditText etCount;
    /** The same etCount, under the name the click handlers read. */
    public final ElmerioCounterEditText input;
    /** The same etCount, under the name the click handlers read. */
    public final ElmerioCounterEditText etCounter;
    /** The same etCount, under the name the click handlers read. */
    public final ElmerioCounterEditText quantityEditText;
    /** The same etCount, under the name the click handlers read. */
    public final ElmerioCounterEditText counterInput;

    /**
     * Callers may pass different root and container views here; bind() passes the same view for
     * both.
     */
    public CounterItemBinding(ConstraintLayout root, ImageView btnAdd, ImageView btnSub, ElmerioCounterEditText etCount, ConstraintLayout container) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.etCount = etCount;
        this.input = etCount;
        this.etCounter = etCount;
        this.quantityEditText = etCount;
        this.counterInput = etCount;
        this.container = container;
    }

    public static CounterItemBinding bind(View view) {
        // id always names the view being looked up, so after a failed lookup it names the missing
        // child in the exception; the checks run add, then sub, then count.
        int id = R.id.btn_add;
        ImageView btnAdd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_add);
        if (btnAdd != null) {
            id = R.id.btn_sub;
            ImageView btnSub = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_sub);
            if (btnSub != null) {
                id = R.id.et_count;
                ElmerioCounterEditText etCount = (ElmerioCounterEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.et_count);
                if (etCount != null) {
                    // Casts the bound view itself, so bind() needs a ConstraintLayout root and
                    // throws ClassCastException for any other view.
                    ConstraintLayout container = (ConstraintLayout) view;

                    return new CounterItemBinding((ConstraintLayout) view, btnAdd, btnSub, etCount, container);
                }
            }
        }
        // Reached only after a lookup returned null; for example, btn_add found but btn_sub
        // missing leaves id at R.id.btn_sub, and that resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    // The option sheet's names for the plus and minus buttons.
    public ImageView getBtnIncrease() {
        return btnAdd;
    }

    public ImageView getBtnDecrease() {
        return btnSub;
    }
}
