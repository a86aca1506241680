/*
 * Abstract binding that exposes a row's container, icon, title and subtitle views as final fields.
 * It declares no variables and passes 0 observed fields to ViewDataBinding, so whatever gets bound
 * is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IconRowBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final LinearLayout container;
  public final ElmerioIcons icon;
  public final ElmerioTextView titleText;
  public final ElmerioTextView subtitleText;

  public IconRowBinding(Object _bindingComponent, View _root, LinearLayout container,
      ElmerioIcons icon, ElmerioTextView titleText, ElmerioTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
