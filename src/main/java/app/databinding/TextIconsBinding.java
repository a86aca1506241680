/*
 * Abstract binding for a layout with a title, three plain texts and two text-with-icon views. Each
 * view is stored once as a final field from the constructor, next to a words field and an abstract
 * setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TextIconsBinding extends ViewDataBinding {

    public final ElmerioTextView firstText;

    public final ElmerioTextWithIconView startIconText;

    public final ElmerioTextView secondText;
    /**
     * Mutable, and null until something assigns it.
     */
    public LanguageWords mWords;

    public final ElmerioTextWithIconView endIconText;

    public final ElmerioTextView thirdText;

    public final ElmerioTextView titleText;

    /**
     * The fourth view argument, fisrtTxt, lands in firstText. With four ElmerioTextView arguments,
     * only their position matches them to fields.
     */
    public TextIconsBinding(Object bindingComponent, View root, ElmerioTextWithIconView startIconText, ElmerioTextView titleText,
                            ElmerioTextWithIconView endIconText, ElmerioTextView fisrtTxt, ElmerioTextView secondText, ElmerioTextView thirdText) {
        // Zero observable local fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.startIconText = startIconText;
        this.titleText = titleText;
        this.endIconText = endIconText;
        this.firstText = fisrtTxt;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setWords(LanguageWords languageWords);
}
