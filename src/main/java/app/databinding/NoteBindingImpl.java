/*
 * Implements NoteBinding by turning the words object into the save and add-note label texts and by
 * styling the save label and the note input. Calling w marks bit 1 and schedules a rebind.
 * executeBindings later snapshots and clears the flags under the lock, reads the labels when bit 1
 * or 2 is set, and applies the backgrounds only when bit 2 is set. Setters OR their bits in, so
 * several w calls before the next pass collapse into one executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import app.adapters.ComposeUtils;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NoteBindingImpl
extends NoteBinding {
    // Dirty bits: 1 = words, 2 = full rebind
    public long mDirtyFlags = -1L;

    public NoteBindingImpl(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root LinearLayout at 0 and the three other views at 1 to 3; no ids are
        // mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NoteBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes saveView, slot 2 noteInput and slot 1 addNoteView.
        super(bindingComponent, root, (ElmerioTextView) bindings[3], (ElmerioEditText) bindings[2], (ElmerioTextView) bindings[1]);
        this.saveView.setTag(null);
        this.noteInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.addNoteView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the initial -1 with 2. Mask 3 includes bit 2, so the first executeBindings() also sets
        // the labels.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read after the lock is released; a w call landing in between sets bit 1
        // again, so a later pass still picks up its value.
        LanguageWords words = this.words;
        long wordsDirty = 3L & dirtyFlags;
        String saveText;
        String addNoteText;
        if (wordsDirty != 0L) {
            LanguageWords.CommonWords commonWords;
            LanguageWords.PagesWords pagesWords;
            // Each step of the lookup is null-guarded, so a missing words object, section or key
            // leaves the label text null instead of throwing. For example, if words is set but
            // getCommon() returns null, saveText is null while addNoteText still comes from the
            // products map.
            if (words != null) {
                commonWords = words.getCommon();
                pagesWords = words.getPages();
            } else {
                pagesWords = null;
                commonWords = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (commonWords != null) {
                elements = commonWords.getElements();
            } else {
                elements = null;
            }
            LanguageWords.ElmerioHashMap products;
            if (pagesWords != null) {
                products = pagesWords.getProducts();
            } else {
                products = null;
            }
            saveText = elements != null ? elements.get("save") : null;
            addNoteText = products != null ? products.get("add_note") : null;
        } else {
            saveText = null;
            addNoteText = null;
        }
        // Re-tests the same mask, so labels are written only on a words change or a full rebind;
        // the null defaults from the else branch are never written.
        if (wordsDirty != 0L) {
            TextViewBindingAdapter.setText(this.saveView, saveText);
            TextViewBindingAdapter.setText(this.addNoteView, addNoteText);
        }
        // Bit 2 only comes from invalidateAll() and the initial value, so styling runs once per full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            // saveView takes its colour from c_2.g(), while noteInput resolves the lighter_border
            // resource through its own view; the remaining arguments are identical.
            ComposeUtils.setBackgroundShape(this.saveView, com.google.gson.internal.c_2.g(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ElmerioEditText noteInput = this.noteInput;
            ComposeUtils.setBackgroundShape(noteInput, ViewDataBinding.getColorFromResource(noteInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void w(@Nullable LanguageWords languageWords) {
        // The field is assigned before the bit is set, so any pass that sees bit 1 reads this
        // value or a newer one.
        this.words = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
