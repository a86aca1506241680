/*
 * Holds the views of a product details screen, among them a nested ViewWeightAndSizeTableBinding,
 * and takes most of them from a subclass's constructor call. Four more views for the description's
 * "read more" area are looked up by id on the root. setProduct and setWords are left for the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductDetailsBindingBase extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final View dividerView;
   public final ConstraintLayout discountLayout;
   public final ConstraintLayout footerLayout;
   public final RecyclerView imagesRecycler;
   public final ElmerioTextView nameText;
   public final RecyclerView optionsRecycler;
   public final ElmerioTextView priceText;
   public final RecyclerView reviewsRecycler;
   public final ElmerioTextView salePriceText;
   public final ConstraintLayout shippingLayout;
   public final ElmerioTextView stockText;
   /**
    * A binding object, not a view; the table's own views are reached through it.
    */
   public final ViewWeightAndSizeTableBinding summaryView;
   public final View topDivider;
   public final View bottomDivider;
   /**
    * Not set by the constructor, so it stays null until a subclass assigns it.
    */
   public LanguageWords words;
   public final ElmerioWebVuw webView;
   // The description's "read more" controls and its clipped container, found by id.
   public final ElmerioTextView readMoreText;
   public final View readMoreDivider;
   public final View readMoreSpace;
   public final View detailsContainer;

   /**
    * The sixteen view arguments include three View, three RecyclerView, four ConstraintLayout and
    * four ElmerioTextView parameters, so a swap within a type compiles and a subclass must keep
    * this exact order.
    */
   public ProductDetailsBindingBase(Object bindingComponent, View root, ConstraintLayout contentLayout, ViewWeightAndSizeTableBinding summaryView, View dividerView, ConstraintLayout shippingLayout, ConstraintLayout discountLayout, RecyclerView imagesRecycler, RecyclerView reviewsRecycler, RecyclerView optionsRecycler, View topDivider, View bottomDivider, ElmerioTextView nameText, ElmerioTextView priceText, ElmerioTextView salePriceText, ElmerioTextView stockText, ElmerioWebVuw webView, ConstraintLayout footerLayout) {
      // The 1 reserves one local field slot that a subclass can fill through its registration
      // calls.
      super(bindingComponent, root, 1);
      this.contentLayout = contentLayout;
      this.summaryView = summaryView;
      this.dividerView = dividerView;
      this.shippingLayout = shippingLayout;
      this.discountLayout = discountLayout;
      this.imagesRecycler = imagesRecycler;
      this.reviewsRecycler = reviewsRecycler;
      this.optionsRecycler = optionsRecycler;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.nameText = nameText;
      this.priceText = priceText;
      this.salePriceText = salePriceText;
      this.stockText = stockText;
      this.webView = webView;
      this.footerLayout = footerLayout;
      // findViewById() returns null when the id is not in root's hierarchy, so each of these four
      // fields may be null and must be checked before use.
      this.readMoreText = root.findViewById(com.nilecode.adelpharma.R.id.tv_read_more);
      this.readMoreDivider = root.findViewById(com.nilecode.adelpharma.R.id.read_more_divider);
      this.readMoreSpace = root.findViewById(com.nilecode.adelpharma.R.id.read_more_space);
      this.detailsContainer = root.findViewById(com.nilecode.adelpharma.R.id.web_view_container);
   }

   public abstract void setProduct(ProductDetails product);

   public abstract void setWords(LanguageWords words);

   /** The selected options list (rv_selected_option), which the constructor takes as imagesRecycler. */
   public RecyclerView getRvSelectedOption() {
      return imagesRecycler;
   }
}
