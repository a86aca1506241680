/*
 * Abstract binding for a layout with a title text view and an edit field. Subclasses implement
 * setWords and may keep the words in mWords. Its constructor takes the root first and the binding
 * component last, unlike the superclass call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ElmerioEditFieldBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final ElmerioTextView titleView;
  public final ElmerioEditText editField;

  public ElmerioEditFieldBinding(View _root, ElmerioEditText editField, ElmerioTextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.editField = editField;
  }

  public abstract void setWords(LanguageWords words);

  public LanguageWords mWords;
}
