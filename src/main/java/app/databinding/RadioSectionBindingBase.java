package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

/**
 * Holds the radio section views. All three are final, so a subclass supplies them once through
 * this constructor.
 */
public abstract class RadioSectionBindingBase extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final RadioGroup radioGroup;
  public final ElmerioTextView tvSection;
  public final ElmerioTextView tvBorder;

  public RadioSectionBindingBase(Object _bindingComponent, View _root, RadioGroup radioGroup,
      ElmerioTextView tvSection, ElmerioTextView tvBorder) {
    super(_root, 0, _bindingComponent);
    this.radioGroup = radioGroup;
    this.tvSection = tvSection;
    this.tvBorder = tvBorder;
  }
}
