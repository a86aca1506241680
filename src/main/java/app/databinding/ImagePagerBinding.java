/*
 * Abstract holder for a pager layout that keeps final references to the pager indicator and the
 * images RecyclerView, which subclasses cast from their mapped slots and pass in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

public abstract class ImagePagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final PagerIndicator pagerIndicator;

    public final RecyclerView imagesList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImagePagerBinding(Object _bindingComponent, View _root
        , PagerIndicator pagerIndicator, RecyclerView imagesList) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.pagerIndicator = pagerIndicator;
        this.imagesList = imagesList;
    }
}
