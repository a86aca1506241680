/*
 * Holds an icon and three text views for a cell layout and offers static inflate helpers that
 * create the binding through DataBindingUtil.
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

public abstract class IconTextBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ElmerioIcons iconView;
   public final ElmerioTextView subtitleText;
   public final ElmerioTextView titleText;
   public final ElmerioTextView detailText;

   /**
    * bindingComponent is the last parameter here; the views must be passed in the order icon,
    * title, subtitle, detail.
    */
   public IconTextBindingBase(View root, ElmerioIcons iconView, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView detailText, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.iconView = iconView;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
   }

    /**
     * DataBindingUtil inflates R.layout.cell_notification and returns the binding registered for
     * that layout, typed by the generic call as IconTextBindingBase.
     */
    public static IconTextBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, parent, attachToParent);
    }

    /**
     * A null parent with false inflates a detached view, and the root's layout params from the XML
     * are not applied.
     */
    public static IconTextBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
