/*
 * Holds the typed views of a framed list layout for a subclass to fill: a nested header binding, a
 * frame container, a recycler view and a footer layout. The language words are set through the
 * abstract setWords.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;

public abstract class FramedListBinding extends ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final TextIconsBinding headerBinding;
    public final FrameLayout frameContainer;
    public final RecyclerView itemList;
    public final ConstraintLayout footerLayout;
    public LanguageWords words;

    static {
        DEFAULT_ID = 0;
    }

    public FramedListBinding(Object _bindingComponent, View _root
        , TextIconsBinding headerBinding
        , FrameLayout frameContainer
        , RecyclerView itemList
        , ConstraintLayout footerLayout
    ) {
        // The 1 passed to the base class is its count of observable local fields.
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.frameContainer = frameContainer;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }

    public abstract void setWords(LanguageWords words);
}
