/*
 * Abstract binding holding two icon views and a label for the view_delivery_type layout, with
 * static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class IconsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ElmerioIcons leftIcon;

  public final ElmerioIcons rightIcon;

  public final ElmerioTextView labelView;

  public IconsBinding(View root, ElmerioIcons leftIcon, ElmerioIcons rightIcon,
      ElmerioTextView labelView, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }

    public static IconsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate creates the binding generated for this layout and returns it
        // typed as the IconsBinding the caller expects; attachToParent decides whether the root is
        // added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_delivery_type, parent, attachToParent);
    }

    public static IconsBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }
}
