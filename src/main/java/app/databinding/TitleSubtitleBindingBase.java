/*
 * Holds a title and a subtitle text for a cell; the static inflate() helpers create it from
 * R.layout.cell_attachment through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ElmerioTextView subtitleText;
   public final ElmerioTextView titleText;

   /**
    * Both parameters are ElmerioTextView, so a swap compiles; the title comes first.
    */
   public TitleSubtitleBindingBase(Object bindingComponent, View root, ElmerioTextView titleText, ElmerioTextView subtitleText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

    public static TitleSubtitleBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_attachment, parent, attachToParent);
    }

    /**
     * Inflates without a parent, so the returned view is detached and gets no parent layout
     * params.
     */
    public static TitleSubtitleBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
