/*
 * Base for bindings that hold two text-with-icon views and a LanguageWords value; subclasses
 * implement setWords().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TextWithIconBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView firstTextView;
    public final ElmerioTextWithIconView secondTextView;

    public LanguageWords words;

    public TextWithIconBinding(Object component, View view, ElmerioTextWithIconView firstTextView2, ElmerioTextWithIconView secondTextView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(component, view, 0);
        this.firstTextView = firstTextView2;
        this.secondTextView = secondTextView;
    }

    public abstract void setWords(LanguageWords languageWords);
}
