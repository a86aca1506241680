/*
 * Holds a list, a plain content view and a title text view, plus a text string that a subclass
 * binds into them.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class TextItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;
    public final View contentView;
    public final ElmerioTextView titleText;
    /**
     * Named mText but set through the abstract setText, which a subclass implements.
     */
    public String mText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextItemBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , View contentView
        , ElmerioTextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.titleText = titleText;
    }

    public abstract void setText(String Text);
}
