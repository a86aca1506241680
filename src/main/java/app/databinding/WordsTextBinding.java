/*
 * Holds a list and a title text view, plus the LanguageWords a subclass binds into them through
 * setWords.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class WordsTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleView;
    public LanguageWords words;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public WordsTextBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , ElmerioTextView titleView
    ) {
        // Zero local fields are passed, so no observable data is watched.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setWords(LanguageWords Words);
}
