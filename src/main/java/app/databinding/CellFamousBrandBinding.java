/*
 * Holds the image and root container of a famous-brand cell as final fields. It inflates
 * cell_famous_brand through DataBindingUtil, which returns the concrete binding for that layout as
 * this type. The zero passed to the parent reserves no observable-field slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the cell_famous_brand layout that ImageItemBindingImpl binds.
 */
public abstract class CellFamousBrandBinding extends ViewDataBinding {

    public final ShapeableImageView itemImage;
    public final ConstraintLayout itemRoot;

    protected CellFamousBrandBinding(Object bindingComponent, View root, ShapeableImageView itemImage, ConstraintLayout itemRoot) {
        super(bindingComponent, root, 0);
        this.itemImage = itemImage;
        this.itemRoot = itemRoot;
    }

    public static CellFamousBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_famous_brand, parent, attachToParent);
    }
}
