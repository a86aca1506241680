/*
 * Declares the base binding for a category cell with an image, a list and a title. The static
 * inflate methods create an instance from the cell_category layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class ImageListBinding extends ViewDataBinding {

    /**
     * Fixed at 0 in the static block.
     */
    public static final int DEFAULT_KEY;

    public final ImageView image;
    public final RecyclerView list;
    public final ElmerioTextView title;

    static {
        DEFAULT_KEY = 0;
    }

    public ImageListBinding(Object object, View view, ImageView imageView, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        // The 0 passed on means no observable local fields are tracked.
        super(object, view, 0);
        this.image = imageView;
        this.list = recyclerView;
        this.title = elmerioTextView;
    }

    public static ImageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding class for the layout, and the generic return
        // types it as ImageListBinding.
        return DataBindingUtil.inflate(inflater, R.layout.cell_category, parent, attachToParent);
    }

    public static ImageListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // view.
        return inflate(inflater, null, false);
    }
}
