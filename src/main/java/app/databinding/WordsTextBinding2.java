/*
 * Holds four texts and a loading view as final fields, plus a words object that a concrete
 * subclass binds through setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class WordsTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Unlike the views, this field is not final, so it can change after construction.
     */
    public LanguageWords words;
    public final ElmerioTextView firstText;
    public final ElmerioTextView secondText;
    public final ConstraintLoadingView loadingView;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Four parameters share the ElmerioTextView type. Swapping them compiles and silently binds the
     * wrong views.
     */
    public WordsTextBinding2(Object _bindingComponent, View _root
        , ElmerioTextView firstText
        , ElmerioTextView secondText
        , ConstraintLoadingView loadingView
        , ElmerioTextView subtitleText
        , ElmerioTextView titleText
    ) {
        // Zero observed fields, so the base binding does not track the words object as an
        // observable.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.loadingView = loadingView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * Abstract: the concrete binding decides how new words reach the four texts.
     */
    public abstract void setWords(LanguageWords words);
}
