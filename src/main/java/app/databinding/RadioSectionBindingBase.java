/*
 * Abstract binding for the view_radio_group_with_title layout. It exposes the radio group and two
 * text views, adds static helpers that inflate that layout through DataBindingUtil, and provides a
 * lookup for one more text view in the inflated tree.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class RadioSectionBindingBase extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final RadioGroup radioGroup;
  public final ElmerioTextView tvSection;
  public final ElmerioTextView tvBorder;

  public RadioSectionBindingBase(Object _bindingComponent, View _root, RadioGroup radioGroup,
      ElmerioTextView tvSection, ElmerioTextView tvBorder) {
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
    this.tvSection = tvSection;
    this.tvBorder = tvBorder;
  }

    public static RadioSectionBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding registered for the layout, and it is returned
        // typed as this base class; attachToParent is passed through unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.view_radio_group_with_title, parent, attachToParent);
    }

    public static RadioSectionBindingBase inflate(LayoutInflater inflater) {
        // With no parent the inflated root is not attached and gets no layout params from one, so
        // the caller must add it.
        return inflate(inflater, null, false);
    }

    /**
     * The summary row that stands in for the choices when an option has many values.
     */
    public ElmerioTextView getTvSelectOptionName() {
        // Looked up on every call instead of being stored; findViewById returns null if the root
        // holds no view with that id.
        return getRoot().findViewById(R.id.tv_select_option_name);
    }
}
