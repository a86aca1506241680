/*
 * Finds a separator line, a section title and a RecyclerView under a root ConstraintLayout and
 * passes them to RecyclerListBinding, then registers itself on the root. invalidateAll() in the
 * constructor sets the only dirty bit, and the first executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * No bound variables: a rebind only clears the flags, and onFieldChange() rejects every field change.
 */
public final class SectionRecyclerBinding extends RecyclerListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set until the constructor's invalidateAll() replaces it with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 to 3 of the array mapBindings() fills; slot 0 is the root layout.
      sViewsWithIds.put(R.id.separator_line, 1);
      sViewsWithIds.put(R.id.tv_section_title, 2);
      sViewsWithIds.put(R.id.recycler_view, 3);
   }

   public SectionRecyclerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // 4 slots: the root plus the three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private SectionRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slots 3, 1 and 2 go in as recycler, separator and title, the order RecyclerListBinding
      // expects.
      super(bindingComponent, root, (RecyclerView)views[3], (View)views[1], (ElmerioTextView)views[2]);
      ((ConstraintLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
