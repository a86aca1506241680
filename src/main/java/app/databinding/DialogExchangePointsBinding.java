/*
 * Fills WordsContentBinding from the exchange-points dialog layout and puts localized button words
 * on two of its text views. mapBindings collects five views with IDs into slots 1 to 5 of a
 * six-slot array, which the private constructor passes to the parent in order. setWords stores the
 * words, sets dirty bit 1 and schedules a rebind. executeBindings then takes a snapshot of the
 * flags and clears them, and writes the two texts only when bit 1 was set and the whole path to
 * the element map is non-null.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

/**
 * Binds the dialog_exchange_points layout: the question whether to exchange points for a prize.
 */
public class DialogExchangePointsBinding extends WordsContentBinding {

    /**
     * Five IDs in slots 1 to 5 plus the root in slot 0 give the array size 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.list_container, 3);
        sViewsWithIds.put(R.id.primary_text, 4);
        sViewsWithIds.put(R.id.secondary_text, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, so the first rebind
     * applies any words already stored.
     */
    private long dirtyFlags = -1L;

    public DialogExchangePointsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogExchangePointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ElmerioTextView) bindings[1],
                (ElmerioTextView) bindings[2],
                (LinearLayout) bindings[3],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_exchange_points, parent, attachToParent);
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        // Stored before the bit is set, so the scheduled rebind reads the new words.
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
        // Returns false for every id; words reach this binding only through setWords.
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
            // Copying the flags and clearing them under the lock means a setWords that arrives
            // during the view updates sets the bit again and gets its own rebind instead of being
            // lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // title_text confirms and subtitle_text cancels: they carry the common "ok" and "cancel" words
        if ((flags & 1L) != 0 && words != null && words.getCommon() != null && words.getCommon().getElements() != null) {
            // For example, after setWords(w) with w.getCommon().getElements() non-null, the next
            // rebind writes elements.get("ok") and elements.get("cancel") to the two views. With
            // words null, the views keep their current text.
            LanguageWords.ElmerioHashMap elements = words.getCommon().getElements();
            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the set when they are equal, which avoids needless layout passes.
            TextViewBindingAdapter.setText(titleText, elements.get("ok"));
            TextViewBindingAdapter.setText(subtitleText, elements.get("cancel"));
        }
    }
}
