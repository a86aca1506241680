/*
 * Abstract holder for a layout with an icon, a title, a subtitle and a ConstraintLayout container.
 * A subclass finds the views and passes them in, and the constructor stores them in final fields
 * and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IconTextBinding2 extends ViewDataBinding {

  public final ElmerioTextView titleView;

  public final ElmerioIcons iconView;

  public final ElmerioTextView subtitleView;

  public final ConstraintLayout containerLayout;

  public IconTextBinding2(Object _bindingComponent, View _root, ElmerioTextView titleView,
      ElmerioIcons iconView, ElmerioTextView subtitleView, ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.containerLayout = containerLayout;
  }
}
