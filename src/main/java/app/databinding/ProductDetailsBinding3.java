/*
 * Binds the product details layout, including a nested weight-and-size table binding, and fills
 * four text views and the nested table from LanguageWords. setWords sets bit 0x4 and invalidateAll
 * sets bit 0x8, both inside the mask 12 that executeBindings checks; a change reported by the
 * nested binding sets bit 0x1. Each pass resolves strings from the mobile app strings, the cart
 * page and the products page, gives the words to the nested table, then runs the nested binding's
 * own pending work. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * nested binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductDetailsBinding3 extends ProductDetailsBindingBase {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    // Nineteen slots. The include is declared on the view in slot 5, and its binding object (not a
    // view) goes into slot 6, which is why the constructor casts bindings[6] to
    // ViewWeightAndSizeTableBinding.
    includes = new ViewDataBinding.IncludedLayouts(19);
    includes.setIncludes(5, new String[]{"view_weight_and_size_table"}, new int[]{6},
        new int[]{R.layout.view_weight_and_size_table});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.separator_line, 7);
    viewsWithIds.put(R.id.web_view_container, 8);
    viewsWithIds.put(R.id.web_view, 9);
    viewsWithIds.put(R.id.shadow_view, 10);
    viewsWithIds.put(R.id.line_breaker, 11);
    viewsWithIds.put(R.id.view2, 12);
    viewsWithIds.put(R.id.options_container, 13);
    viewsWithIds.put(R.id.iv_options, 14);
    viewsWithIds.put(R.id.iv_arrow, 15);
    viewsWithIds.put(R.id.rv_selected_option, 16);
    viewsWithIds.put(R.id.rv_slogs, 17);
    viewsWithIds.put(R.id.rv_tags, 18);
  }

  public ProductDetailsBinding3(View root, DataBindingComponent bindingComponent) {
    // Slots 7 to 18 are found by id; slots 0 to 5 by binding tag, with slot 6 filled by the
    // include.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }
  private ProductDetailsBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[5], (ViewWeightAndSizeTableBinding) bindings[6], (View) bindings[11], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[13], (RecyclerView) bindings[16], (RecyclerView) bindings[17], (RecyclerView) bindings[18], (View) bindings[7], (View) bindings[10], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2], (ElmerioWebVuw) bindings[9], (ConstraintLayout) bindings[8]);
    this.shippingLayout.setTag(null);
    // Link the included table binding back to this binding
    ViewWeightAndSizeTableBinding summaryView = this.summaryView;
    if (summaryView != null) {
      setContainedBinding(summaryView);
    }
    this.contentLayout.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.salePriceText.setTag(null);
    this.stockText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setWords during the pass is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LanguageWords words = this.words;
    String androidStringsProductDetails = null;
    String androidStringsCartItemOptions = null;
    String androidStringsProductsQuickEdit = null;
    String androidStringsProductsReadMore = null;
    LanguageWords.MobileApp wordsMobileApp = null;
    LanguageWords.ElmerioHashMap androidStringsProductDetailsGetMobileAppStrings = null;
    LanguageWords.PagesWords wordsPages = null;
    LanguageWords.ElmerioHashMap wordsPagesGetCart = null;
    LanguageWords.ElmerioHashMap wordsPagesGetProducts = null;
    // Example: after construction flags are 0x8 and 8 & 12 = 8, so this runs; after setWords alone
    // flags are 0x4 and 4 & 12 = 4, so it also runs.
    if ((dirtyFlags & 12) != 0) {
      wordsMobileApp = words != null ? words.getMobileApp() : null;
      wordsPages = words != null ? words.getPages() : null;
    }
    if ((dirtyFlags & 12) != 0) {
      androidStringsProductDetailsGetMobileAppStrings = wordsMobileApp != null ? wordsMobileApp.getStrings() : null;
      wordsPagesGetCart = wordsPages != null ? wordsPages.getCart() : null;
      wordsPagesGetProducts = wordsPages != null ? wordsPages.getProducts() : null;
    }
    if ((dirtyFlags & 12) != 0) {
      androidStringsProductDetails = androidStringsProductDetailsGetMobileAppStrings != null ? androidStringsProductDetailsGetMobileAppStrings.get("product_details") : null;
      androidStringsCartItemOptions = wordsPagesGetCart != null ? wordsPagesGetCart.get("item_options") : null;
      // Both product strings come from one map, so a null products map leaves quick_edit and
      // read_more null while the other two strings can still resolve.
      if (wordsPagesGetProducts != null) {
        androidStringsProductsQuickEdit = wordsPagesGetProducts.get("quick_edit");
        androidStringsProductsReadMore = wordsPagesGetProducts.get("read_more");
      }
    }
    if ((dirtyFlags & 12) != 0) {
      // The nested table gets the same words object. Below, nameText receives product_details,
      // priceText quick_edit, salePriceText item_options and stockText read_more.
      this.summaryView.setWords(words);
      TextViewBindingAdapter.setText(this.nameText, androidStringsProductDetails);
      TextViewBindingAdapter.setText(this.priceText, androidStringsProductsQuickEdit);
      TextViewBindingAdapter.setText(this.salePriceText, androidStringsCartItemOptions);
      TextViewBindingAdapter.setText(this.stockText, androidStringsProductsReadMore);
    }
    // This sits outside the flag check, so the nested binding applies its own pending changes,
    // including the words just given to it, in the same pass.
    executeBindingsOn(this.summaryView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the nested binding keeps this binding reporting work even when its own
    // flags are zero.
    if (summaryView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8L;
    }
    // The child is invalidated before this binding schedules its rebind, so the next pass
    // refreshes both.
    summaryView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // localFieldId 0 is the nested summary binding; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSummaryView((ViewWeightAndSizeTableBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeSummaryView(ViewWeightAndSizeTableBinding SummaryView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 lies outside mask 12, so it makes hasPendingBindings report true without
          // re-running the text assignments. The nested binding still gets executeBindingsOn in
          // that pass.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    // The nested binding is given the same owner, so both bindings observe with it.
    this.summaryView.setLifecycleOwner(lifecycle_owner);
  }

  @Override
  public void setProduct(ProductDetails product) {
  }

  @Override
  public void setWords(LanguageWords words) {
    // Stored before bit 0x4 is set, so the requested pass reads the new words.
    this.words = words;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
