/*
 * Abstract base that holds the views of a product rating and price block: a container, a rating
 * bar, rating and review-count texts, current and old prices, and brand and product names. It also
 * holds two variables, the product details and the language words. Subclasses supply the setters
 * that store those variables and bind them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductRatingBinding2 extends ViewDataBinding {
  public final View container;

  public final ElmerioTextView brandName;

  public final ElmerioTextView oldPriceView;

  public final ElmerioTextView priceView;

  public final SimpleRatingBar ratingBar;

  public final ElmerioTextView ratingValue;

  public final ElmerioTextView reviewCount;

  public ProductDetails mProductDetails;

  public LanguageWords mLanguageWords;

  public ProductRatingBinding2(Object _bindingComponent, View _root,
      View container, SimpleRatingBar ratingBar, ElmerioTextView ratingValue,
      ElmerioTextView reviewCount, ElmerioTextView priceView, ElmerioTextView oldPriceView,
      ElmerioTextView brandName, ElmerioTextView productName) {
    // Passes 0 as the count of locally observed fields, so this base registers no observable of
    // its own.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ratingBar = ratingBar;
    this.ratingValue = ratingValue;
    this.reviewCount = reviewCount;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.brandName = brandName;
    this.productName = productName;
  }

  /**
   * Declared after the constructor but still a final field assigned there; Java does not tie field
   * order to assignment order.
   */
  public final ElmerioTextView productName;

  public abstract void setProductDetails(ProductDetails productDetails);

  public abstract void setLanguageWords(LanguageWords languageWords);
}
