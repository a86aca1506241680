/*
 * Binds an orders-rating list screen made of a loading view, an empty-state view, a swipe-refresh
 * layout and a recycler view. Its one variable, the language words, supplies the empty-state title
 * by reading words.pages.rating and its no_ratings entry. setWords marks bit 0x1 and schedules a
 * pass, and invalidateAll marks the constant bit 0x2. The refresh layout and recycler view are
 * only handed to the superclass; no expressions are bound to them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public final class OrdersRatingBinding extends EmptyStateBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public OrdersRatingBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Four slots: slots 0 and 1 are filled from layout tags, and slots 2 and 3 from the id table.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private OrdersRatingBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (EmptyStateView) bindings[1], (RecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[2], (ConstraintLoadingView) bindings[0]);
    emptyView.setTag(null);
    loadingView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguageWords words = this.words;
    com.elmerio.model.LanguageWords.PagesWords wordsPages = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap pagesRating = null;
    java.lang.String pagesRatingNoRatings = null;
    java.lang.String ratingNoRatings2 = null;

    // Each step of the words.pages.rating.no_ratings chain is checked for null, so a missing words
    // object, section or key leaves the title null instead of throwing.
    if ((dirtyFlags & 0x3L) != 0) {

        if ((words) != (null)) {
          // read words.pages
          wordsPages = words.getPages();
        }
        if ((wordsPages) != (null)) {
          // read words.pages.rating
          pagesRating = wordsPages.getRating();
        }


        if ((pagesRating) != (null)) {
          // read words.pages.rating.no_ratings
          pagesRatingNoRatings = pagesRating.get("no_ratings");
        }


        ratingNoRatings2 = pagesRatingNoRatings;
    }
    // Mask 0x3 means that both a setWords call and a full invalidate push the title to the
    // empty-state view.
    if ((dirtyFlags & 0x3L) != 0) {

        ComposeUtils.setEmptyTitle(this.emptyView, ratingNoRatings2);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only the constant bit, which passes the 0x3 mask, so the first pass applies the title
      // even if setWords was never called.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void setWords(LanguageWords Words) {
    this.words = Words;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners after the dirty bit is set, so the pending pass already includes
    // the new words.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): words
        flag 1 (0x2L): null
    flag mapping end*/

  static {
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.rv_orders_rating, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false; words are set through setWords.
    return false;
  }
}
