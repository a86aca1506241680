package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract base holding an image and its container. Both are fixed at construction, and there are
 * no bound variables.
 */
public abstract class ShapeableImageBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ConstraintLayout container;

  public final ShapeableImageView avatarImage;

  public ShapeableImageBinding(Object bindingComponent, View root,
      ShapeableImageView avatarImage, ConstraintLayout container) {
    super(root, 0, bindingComponent);
    this.avatarImage = avatarImage;
    this.container = container;
  }
}
