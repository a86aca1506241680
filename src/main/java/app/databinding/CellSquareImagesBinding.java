/*
 * Holds the four views of a square image cell as non-null final fields, which a subclass fills
 * from the inflated cell_square_images tree. The inflate methods delegate to DataBindingUtil,
 * which creates that subclass and returns it as this type. The one-argument form inflates with no
 * parent and does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * The views of the cell_square_images layout: a rounded image and its title over it, in mainView.
 */
public abstract class CellSquareImagesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView rounderImage;

    @NonNull
    public final ElmerioTextView tvTitle;

    protected CellSquareImagesBinding(Object bindingComponent, View root, ConstraintLayout mainView, ConstraintLayout container, ShapeableImageView rounderImage, ElmerioTextView tvTitle) {
        // No observable-field slots are reserved, so nothing here watches data for changes.
        super(bindingComponent, root, 0);
        this.mainView = mainView;
        this.container = container;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CellSquareImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the new root is added to parent at once. Either way, the
        // binding returned is for the inflated cell.
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_images, parent, attachToParent);
    }

    @NonNull
    public static CellSquareImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_ attributes from the XML are
        // dropped.
        return inflate(inflater, null, false);
    }
}
