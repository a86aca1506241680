/*
 * Declares the base binding for a card with a list, a title, three icon-text stats and a footer.
 * The constructor stores the views in order and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class OptionsListBinding extends ViewDataBinding {

    /**
     * Fixed at 0 in the static block.
     */
    public static final int DEFAULT_KEY;

    public final CardView card;
    public final RecyclerView list;
    public final ElmerioTextView title;
    /**
     * The three stat views share one type and are told apart only by their position in the
     * constructor.
     */
    public final ElmerioTextWithIconView statOne;
    public final ElmerioTextWithIconView statTwo;
    public final ElmerioTextWithIconView statThree;
    public final ElmerioTextView footer;

    static {
        DEFAULT_KEY = 0;
    }

    public OptionsListBinding(
            Object object,
            View view,
            CardView card,
            RecyclerView list,
            ElmerioTextView title,
            ElmerioTextWithIconView statOne,
            ElmerioTextWithIconView statTwo,
            ElmerioTextWithIconView statThree,
            ElmerioTextView footer) {
        // The 0 passed on means no local observable fields.
        super(object, view, 0);
        this.card = card;
        this.list = list;
        this.title = title;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.footer = footer;
    }

}
