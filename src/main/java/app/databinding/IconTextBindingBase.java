package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IconTextBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ElmerioIcons iconView;
   public final ElmerioTextView subtitleText;
   public final ElmerioTextView titleText;
   public final ElmerioTextView detailText;

   /**
    * Unlike the other bases here, this takes root first and bindingComponent last. The text order
    * is title, subtitle, then detail.
    */
   public IconTextBindingBase(View root, ElmerioIcons iconView, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView detailText, Object bindingComponent) {
      super(root, 0, bindingComponent);
      this.titleText = titleText;
      this.iconView = iconView;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
   }
}
