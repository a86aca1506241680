/*
 * Abstract base for a product-detail section that shows a RecyclerView under a title and a
 * divider, bound to localized words and a CommentsAndOffersViewModel. Subclasses implement
 * setWords and setViewModel. getTvSectionTitle and setLanguageWords only forward to the title
 * field and to setWords, so callers using those names reach the same state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CommentsOffersBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final View dividerView;

  public final ElmerioTextView titleView;

  public LanguageWords words;

  public CommentsAndOffersViewModel viewModel;

  public CommentsOffersBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, View dividerView, ElmerioTextView titleView) {
    // Zero observable local fields are tracked; changes arrive only through the two setters.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }

  public abstract void setWords(LanguageWords words);

  /** The related products' title under the name the product screen reads it by. */
  public ElmerioTextView getTvSectionTitle() {
    return titleView;
  }

  /** The name the similar-products stub's listener binds the words by. */
  public void setLanguageWords(LanguageWords words) {
    setWords(words);
  }

  public abstract void setViewModel(CommentsAndOffersViewModel viewModel);
}
