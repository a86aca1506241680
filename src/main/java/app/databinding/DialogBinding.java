/*
 * Declares the main dialog's buttons, container, message and title as final fields, plus a public
 * words field. getWords returns whatever is in that field, and subclasses decide through setWords
 * how a new value reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.model.LanguageWords;

/**
 * The views of the dialog_main layout that DialogBindingImpl binds.
 */
public abstract class DialogBinding extends ViewDataBinding {

    public final ElmerioTextView cancelButton;
    public final ElmerioTextView okButton;
    public final ConstraintLayout dialogContainer;
    public final ElmerioTextView tvMessage;
    public final ElmerioTextView tvTitle;
    /**
     * Public and writable from outside, and null until set; getWords returns it unchanged.
     */
    public LanguageWords words;

    protected DialogBinding(Object bindingComponent, View root, ElmerioTextView cancelButton, ElmerioTextView okButton, ConstraintLayout dialogContainer, ElmerioTextView tvMessage, ElmerioTextView tvTitle) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.dialogContainer = dialogContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public LanguageWords getWords() {
        return words;
    }

    public abstract void setWords(LanguageWords words);
}
