/*
 * Holds a frame and its body and title text views, all passed in already found; getRoot hands back
 * that frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Plain view binding for the drawer_footer layout, the in-app notification banner.
 */
public final class DrawerFooterBinding implements ViewBinding {
  public final FrameLayout root;

  public final ElmerioTextView tvBody;

  public final ElmerioTextView tvTitle;

  /**
   * Stores the three views as given, with no lookup or null check.
   */
  public DrawerFooterBinding(FrameLayout root, ElmerioTextView tvBody, ElmerioTextView tvTitle) {
    this.root = root;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
