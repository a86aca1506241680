/*
 * Binds a titled results section, a text, a content view and a RecyclerView inside a
 * ConstraintLayout, and passes them to TextItemBinding. setText() stores the string and sets bit
 * 0x1. executeBindings() writes the title on either bit. It gives the content view a new solid
 * ColorDrawable only on bit 0x2, so the background is set after construction and a later setText()
 * leaves it alone.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

public final class SearchResultsBinding extends TextItemBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.barrier, 3);
    VIEW_IDS.put(com.nilecode.adelpharma.R.id.rv_items, 4);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public SearchResultsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: 0 (root), 1 (content view) and 2 (title) come from binding tags, while 3 and 4
    // are filled by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 4, 1 and 2, in that order.
    super(bindingComponent, root, (RecyclerView) bindings[4], (View) bindings[1], (ElmerioTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentView.setTag(null);
    this.titleText.setTag(null);
    root.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String textTextView = this.mText;

    // setText sets bit 0x1 and invalidateAll() sets 0x2; the title is rebound on either.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, textTextView);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // A new drawable is created on every full invalidation rather than reused.
      this.contentView.setBackground(new ColorDrawable(com.google.gson.internal.c_2.l()));
    }
  }

  @Override
  public final void setText(java.lang.String Text) {
    // The text is stored before the bit is set, so the scheduled pass reads the new string.
    // notifyPropertyChanged uses field id 12.
    this.mText = Text;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
