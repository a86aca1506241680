/*
 * Abstract data-binding base for a grid cell made of a MaterialCardView, an image, a container and
 * a title. Its inflate methods create it from the cell_grid layout through DataBindingUtil, the
 * shorter one with no parent and no attaching.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class MaterialCardImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public MaterialCardImageBinding(Object dataBindingComponent, View root,
            MaterialCardView card, AppCompatImageView imageView, ConstraintLayout container, ElmerioTextView titleView) {
        super(dataBindingComponent, root, 0);
        this.card = card;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
    public final MaterialCardView card;
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final ElmerioTextView titleView;

    /**
     * The cast to this type holds only if cell_grid's generated binding extends this class;
     * attachToParent true needs a non-null parent.
     */
    public static MaterialCardImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_grid, parent, attachToParent);
    }

    /**
     * The root comes back detached, with no parent layout parameters, so the caller must add it to
     * a hierarchy.
     */
    public static MaterialCardImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
