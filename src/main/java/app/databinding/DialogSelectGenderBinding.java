/*
 * Wraps the inflated gender dialog's views and keeps its language words in step with the two radio
 * buttons. The constructor maps tagged views into slots, stores the container and both options,
 * then marks everything dirty. setWords or invalidateAll raise dirty bit 1 and ask for a rebind.
 * executeBindings later clears the bits under the lock and, when bit 1 was set and words exist,
 * writes the two option labels. The click listener is only held for callers to read back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.model.LanguageWords;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.nilecode.adelpharma.R;

import utils.AppUtils;

/**
 * Binds the dialog_select_gender layout: the female (first) and male (second) options in their
 * container, and the dialog and words that show them.
 */
public class DialogSelectGenderBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root frame,
     * which needs no id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.first_option, 2);
        sViewsWithIds.put(R.id.second_option, 3);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialRadioButton firstOption;

    @NonNull
    public final MaterialRadioButton secondOption;

    @Nullable
    protected Object clickListener;

    @Nullable
    protected LanguageWords words;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to bit 1, the only bit used (words).
     */
    private long dirtyFlags = -1L;

    public DialogSelectGenderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSelectGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.firstOption = (MaterialRadioButton) bindings[2];
        this.secondOption = (MaterialRadioButton) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_select_gender, parent, attachToParent);
    }

    @NonNull
    public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public Object getClickListener() {
        return clickListener;
    }

    /**
     * Only stores the listener: no dirty bit is set, and executeBindings never reads it.
     */
    public void setClickListener(@Nullable Object clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    public LanguageWords getWords() {
        return words;
    }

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
        long flags;
        synchronized (this) {
            // Copying and then zeroing under the lock lets setters raise new bits while the views
            // are being written; those bits wait for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0 && words != null) {
            // The options read "female" and "male" from the profile page's words.
            firstOption.setText(AppUtils.getWord("female", words.getPages().getProfile()));
            secondOption.setText(AppUtils.getWord("male", words.getPages().getProfile()));
        }
    }
}
