/*
 * Concrete binding for a dialog layout. It fills the OK and cancel button labels from the words
 * model and gives the dialog container a one-time white background. Construction maps the views,
 * passes them to DialogBinding and calls invalidateAll. setWords and invalidateAll mark dirty bits
 * under the object lock and request a rebind, and executeBindings applies whichever bits it takes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DialogBindingImpl extends DialogBinding {
    
    /**
     * Only the title and message views are found by id, at slots 4 and 5. Slots 0 to 3 come from
     * binding tags, which the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Pending rebind bits; 1 = words, 2 = initial one-time styling.
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_message, 5);
    }

    public DialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private DialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[2],
                (ConstraintLayout) bindings[1],
                (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.dialogContainer.setTag(null);
        this.okButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // app.databinding.DialogBinding
    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        String cancel;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords wordsModel = this.words;
        String ok = null;
        // Both labels stay null when neither bit is set or when there are no words. In the second
        // case the nulls still reach the buttons below and clear their text.
        if ((flag & 3) == 0 || wordsModel == null) {
            cancel = null;
        } else {
            LanguageWords.CommonWords common = wordsModel.getCommon();
            LanguageWords.ElmerioHashMap elements = null;
            if (common != null) {
                elements = common.getElements();
            }
            String properties = null;
            if (elements != null) {
                // Both labels come from the same common elements map, under the keys ok and
                // cancel. A missing map leaves both null.
                properties = elements.get("ok");
                cancel = elements.get("cancel");
            } else {
                cancel = null;
            }
            ok = properties;
        }
        if ((flag & 3) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, cancel);
            TextViewBindingAdapter.setText(this.okButton, ok);
        }
        // In the shown code bit 2 comes only from invalidateAll, so the shape is built once after
        // construction and again on each full invalidation, not on word changes.
        if ((flag & 2) != 0) {
            ComposeUtils.setBackgroundShape(this.dialogContainer, ViewDataBinding.getColorFromResource(this.dialogContainer, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending words bit. Mask 3 in executeBindings still covers 2, so the
            // labels are re-read.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
