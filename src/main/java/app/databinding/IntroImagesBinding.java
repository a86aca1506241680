/*
 * Holds the typed views of an intro slides screen: title and subtitle texts, a pager indicator and
 * a slide list. It also holds two bound inputs, the language words and the intro view model, which
 * a subclass sets through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.activities.introImages.IntroImagesViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

public abstract class IntroImagesBinding extends ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final com.elmerio.widgets.ElmerioTextView titleText;
    public final com.elmerio.widgets.ElmerioTextView subtitleText;
    public final PagerIndicator pageIndicator;
    public final androidx.recyclerview.widget.RecyclerView slidesList;
    /**
     * Storage for the two inputs. This class declares their setters but never writes these fields
     * itself.
     */
    public LanguageWords words;
    public IntroImagesViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public IntroImagesBinding(Object _bindingComponent, View _root
        , com.elmerio.widgets.ElmerioTextView titleText
        , com.elmerio.widgets.ElmerioTextView subtitleText
        , PagerIndicator pageIndicator
        , androidx.recyclerview.widget.RecyclerView slidesList
    ) {
        // 0: this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageIndicator = pageIndicator;
        this.slidesList = slidesList;
    }

    public abstract void setWords(LanguageWords words);

    public abstract void setViewModel(IntroImagesViewModel viewModel);
}
