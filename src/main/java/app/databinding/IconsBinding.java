package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Abstract base with two icons and a label. Unlike the other bases, the root comes first here and
 * the binding component last.
 */
public abstract class IconsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ElmerioIcons leftIcon;

  public final ElmerioIcons rightIcon;

  public final ElmerioTextView labelView;

  public IconsBinding(View root, ElmerioIcons leftIcon, ElmerioIcons rightIcon,
      ElmerioTextView labelView, Object bindingComponent) {
    super(root, 0, bindingComponent);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }
}
