/*
 * Abstract binding for the section_fixed_banner layout, which holds a ShapeableImageView in a
 * ConstraintLayout, with static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class ShapeableImageBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ConstraintLayout container;

  public final ShapeableImageView avatarImage;

  public ShapeableImageBinding(Object bindingComponent, View root,
      ShapeableImageView avatarImage, ConstraintLayout container) {
    // No observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.container = container;
  }

    public static ShapeableImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate creates the binding class generated for this layout;
        // attachToParent decides whether the new root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.section_fixed_banner, parent, attachToParent);
    }

    public static ShapeableImageBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent leaves the root without layout params derived from a parent.
        return inflate(inflater, null, false);
    }
}
