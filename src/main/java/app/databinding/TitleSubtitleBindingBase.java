package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

/**
 * Two final text views. The constructor takes the title before the subtitle, the reverse of the
 * field order.
 */
public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ElmerioTextView subtitleText;
   public final ElmerioTextView titleText;

   public TitleSubtitleBindingBase(Object bindingComponent, View root, ElmerioTextView titleText, ElmerioTextView subtitleText) {
      super(root, 0, bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
