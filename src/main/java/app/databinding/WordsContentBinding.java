/*
 * Holds the typed views of the exchange points dialog: title and subtitle texts, a list container
 * and two more texts, plus the language words. getLanguageWords and setLanguageWords form a
 * property pair over the words. The setter forwards to the abstract setWords, and the getter
 * returns the words field, which is null until something assigns it. inflate builds the dialog
 * layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class WordsContentBinding extends ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final com.elmerio.widgets.ElmerioTextView titleText;
    public final com.elmerio.widgets.ElmerioTextView subtitleText;
    public final LinearLayout listContainer;
    public final com.elmerio.widgets.ElmerioTextView primaryText;
    public final com.elmerio.widgets.ElmerioTextView secondaryText;
    public LanguageWords words;

    static {
        DEFAULT_ID = 0;
    }

    public WordsContentBinding(Object _bindingComponent, View _root
        , com.elmerio.widgets.ElmerioTextView titleText
        , com.elmerio.widgets.ElmerioTextView subtitleText
        , LinearLayout listContainer
        , com.elmerio.widgets.ElmerioTextView primaryText
        , com.elmerio.widgets.ElmerioTextView secondaryText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listContainer = listContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setWords(LanguageWords words);

    /** The words under the name the exchange dialog hands them in by ({@code languageWords = ...}). */
    public LanguageWords getLanguageWords() {
        return words;
    }

    /**
     * Forwards to setWords so that the subclass's handling of the new words runs, rather than
     * assigning the field directly.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        setWords(languageWords);
    }

    public static WordsContentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_exchange_points, null, false);
    }
}
