/*
 * A plain view binding that keeps a root and three of its child views in final fields, with
 * getRoot returning that root. It does no data binding, holds no dirty state and has no inflate or
 * bind method of its own, so a caller supplies all four views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Plain view binding for the content layout, the header of the restaurant drawer.
 */
public final class ContentBinding implements ViewBinding {
  /**
   * The same object that getRoot returns.
   */
  public final ConstraintLayout root;

  public final ElmerioTextView btnLoginOrLogout;

  public final ShapeableImageView ivUserImage;

  public final ElmerioTextView tvFullname;

  public ContentBinding(ConstraintLayout root, ElmerioTextView btnLoginOrLogout, ShapeableImageView ivUserImage, ElmerioTextView tvFullname) {
    this.root = root;
    this.btnLoginOrLogout = btnLoginOrLogout;
    this.ivUserImage = ivUserImage;
    this.tvFullname = tvFullname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
