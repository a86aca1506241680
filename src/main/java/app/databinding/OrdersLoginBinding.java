/*
 * Binds an orders screen with tabs, a refreshable order list, a login view and two empty-state
 * views, filling the empty-state titles from LanguageWords. setWords stores the words and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings acts on either bit through mask 3,
 * resolving common messages "must_login" and the orders page "placeholder" with a null check at
 * each step, then passing them to ComposeUtils.setEmptyTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;

public final class OrdersLoginBinding extends TabbedLoginBindingBase {

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tab_view, 3);
    viewsWithIds.put(R.id.swipe_refresh, 4);
    viewsWithIds.put(R.id.rv_orders, 5);
    viewsWithIds.put(R.id.btn_login, 6);
  }
  public long dirtyFlags = -1L;

  public OrdersLoginBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: 3 to 6 come from viewsWithIds, and 0 to 2 (the root and both empty-state views)
    // from binding tags.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }
  private OrdersLoginBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The two EmptyStateView slots become the base's emptyStateView and errorStateView, whose tags
    // are cleared below.
    super(bindingComponent, root, (LoginView) bindings[6], (EmptyStateView) bindings[2], (EmptyStateView) bindings[1], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (TabView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyStateView.setTag(null);
    this.errorStateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset under the lock, so a setWords during the pass sets new bits and is bound
    // on the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LanguageWords words = this.words;
    String androidStringsMessagesMustLogin = null;
    String wordsPagesOrdersPlaceholder = null;
    LanguageWords.PagesWords wordsPages = null;
    LanguageWords.ElmerioHashMap androidStringsMessages = null;
    LanguageWords.ElmerioHashMap wordsPagesOrders = null;
    LanguageWords.CommonWords androidString = null;
    String androidStringsMessagesMustLoginEmptyTitleWordsPagesOrdersPlaceholder = null;
    // With words null, as right after construction (flags 0x2, 0x2 & 3 = 2), every lookup stays
    // null and both views get a null title.
    if ((dirtyFlags & 3) != 0) {
      androidString = words != null ? words.getCommon() : null;
      wordsPages = words != null ? words.getPages() : null;
    }
    if ((dirtyFlags & 3) != 0) {
      androidStringsMessages = androidString != null ? androidString.getMessages() : null;
      wordsPagesOrders = wordsPages != null ? wordsPages.getOrders() : null;
    }
    if ((dirtyFlags & 3) != 0) {
      androidStringsMessagesMustLogin = androidStringsMessages != null ? androidStringsMessages.get("must_login") : null;
      wordsPagesOrdersPlaceholder = wordsPagesOrders != null ? wordsPagesOrders.get("placeholder") : null;
      // The combined value is just the must_login string; the placeholder goes only to
      // errorStateView.
      androidStringsMessagesMustLoginEmptyTitleWordsPagesOrdersPlaceholder = androidStringsMessagesMustLogin;
    }
    if ((dirtyFlags & 3) != 0) {
      ComposeUtils.setEmptyTitle(this.emptyStateView, androidStringsMessagesMustLoginEmptyTitleWordsPagesOrdersPlaceholder);
      ComposeUtils.setEmptyTitle(this.errorStateView, wordsPagesOrdersPlaceholder);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setWords(LanguageWords words) {
    // The words are stored before bit 0x1 is set, so the pass requested below sees them.
    this.words = words;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
