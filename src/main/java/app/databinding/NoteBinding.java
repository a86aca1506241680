/*
 * Binding base for a note editor with add-note and save labels and an ElmerioEditText, plus a
 * nullable words variable that subclasses bind through w.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class NoteBinding
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final ElmerioTextView addNoteView;
    @NonNull
    public final ElmerioEditText noteInput;
    @NonNull
    public final ElmerioTextView saveView;
    @Nullable
    public LanguageWords words;

    /**
     * Takes the save label first and the add-note label last; both are ElmerioTextView, so the
     * compiler cannot catch a swap.
     */
    public NoteBinding(Object object, View view, ElmerioTextView elmerioTextView, ElmerioEditText elmerioEditText, ElmerioTextView elmerioTextView2) {
        super(object, view, 0);
        this.saveView = elmerioTextView;
        this.noteInput = elmerioEditText;
        this.addNoteView = elmerioTextView2;
    }

    public abstract void w(@Nullable LanguageWords words);
}
