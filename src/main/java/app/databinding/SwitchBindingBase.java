/*
 * Holds an icon, an image and a Switch for a cell layout; the static inflate() helpers create it
 * from R.layout.cell_slider_image through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class SwitchBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ElmerioIcons iconView;
   public final ImageView imageView;
   public final Switch toggleSwitch;

   public SwitchBindingBase(Object bindingComponent, View root, ElmerioIcons iconView, ImageView imageView, Switch toggleSwitch) {
      // A local field count of 0: nothing is observed by this binding.
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.imageView = imageView;
      this.toggleSwitch = toggleSwitch;
   }

    /**
     * With attachToParent false the view stays out of parent, but parent still supplies layout
     * params.
     */
    public static SwitchBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_slider_image, parent, attachToParent);
    }

    /**
     * A null parent gives no layout params, and the view is returned detached.
     */
    public static SwitchBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
