/*
 * Abstract binding for a list item. It exposes an image, three text views and two layouts as final
 * fields, each set once through the constructor. It also declares a words field and an abstract
 * setWords.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ListItemBinding extends ViewDataBinding {
    
    public final ImageView iconImage;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView  priceText;

    public final ElmerioTextView titleText;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;
    
    /**
     * Not final and null until something assigns it.
     */
    public LanguageWords mWords;

    /**
     * Arguments are positional. Two ConstraintLayouts and three ElmerioTextViews each come in a row,
     * so swapping a pair still compiles.
     */
    public ListItemBinding(Object bindingComponent, View root,ConstraintLayout rootLayout,ConstraintLayout contentLayout, ImageView iconImage, ElmerioTextView titleText,
                           ElmerioTextView subtitleText, ElmerioTextView priceText) {
        // The zero local field count means no observable fields are tracked for this item.
        super(bindingComponent, root, 0);
        this.rootLayout                 = rootLayout;
        this.contentLayout              = contentLayout;
        this.iconImage                  = iconImage;
        this.titleText                  = titleText;
        this.subtitleText               = subtitleText;
        this.priceText                  = priceText;
    }

    public abstract void setWords(LanguageWords words);
}
