/*
 * Declares the base binding for a screen with a header, a content area, a loader and an included
 * text-with-icon state view. A generated subclass supplies the views and implements setWords.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class LoadingBinding extends ViewDataBinding {

    public static final int DEFAULT_KEY;

    public final ConstraintLayout header;
    public final ConstraintLayout content;
    public final ElmerioTextView title;
    public final ElmerioTextWithIconView iconTitle;
    public final ElmerioIcons icons;
    public final ConstraintLoadingView loader;
    /**
     * Binding of the included state layout, not a plain view.
     */
    public final TextWithIconBinding stateView;
    /**
     * Null until assigned after construction.
     */
    public LanguageWords words;

    static {
        DEFAULT_KEY = 0;
    }

    /**
     * constraintLayout is the header and constraintLayout2 is the content area.
     */
    public LoadingBinding(
                             Object object,
                             View view,
                             ElmerioTextView elmerioTextView,
                             ElmerioTextWithIconView elmerioTextWithIconView,
                             ElmerioIcons elmerioIcons,
                             ConstraintLayout constraintLayout,
                             ConstraintLayout constraintLayout2,
                             ConstraintLoadingView constraintLoadingView,
                             TextWithIconBinding view2) {
        // The 1 reserves one observable local field slot, unlike the other bases here, which pass
        // 0.
        super(object, view, 1);
        this.title = elmerioTextView;
        this.iconTitle = elmerioTextWithIconView;
        this.icons = elmerioIcons;
        this.header = constraintLayout;
        this.content = constraintLayout2;
        this.loader = constraintLoadingView;
        this.stateView = view2;
    }

    public abstract void setWords(LanguageWords languageWords);

}
