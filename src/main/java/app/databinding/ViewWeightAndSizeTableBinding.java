/*
 * Abstract binding for the included weight-and-size table, exposing a separator, a background view
 * and six text views. ProductDetailsBinding3 holds one as a nested binding and calls setWords with
 * its own words on each pass where its words or invalidation bits are set. What the words change
 * is up to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ViewWeightAndSizeTableBinding extends ViewDataBinding {

  public ViewWeightAndSizeTableBinding(Object _bindingComponent, View _root,
    View separator, View Background, ElmerioTextView titleText, ElmerioTextView weightText,
    ElmerioTextView sizeText, ElmerioTextView valueText, ElmerioTextView unitText, ElmerioTextView tagText) {
    super(_bindingComponent, _root, 0);
    this.separator = separator;
    this.Background = Background;
    this.titleText = titleText;
    this.weightText = weightText;
    this.sizeText = sizeText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.tagText = tagText;
  }
  public abstract void setWords(LanguageWords words);

  /**
   * Public and unset here; only a subclass or caller can write it.
   */
  public LanguageWords words;

  public final View separator;
  public final View Background;
  public final ElmerioTextView titleText;
  public final ElmerioTextView weightText;
  public final ElmerioTextView sizeText;
  public final ElmerioTextView valueText;
  public final ElmerioTextView unitText;
  public final ElmerioTextView tagText;
}
