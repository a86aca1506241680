/*
 * Finds a section title, a grid RecyclerView and an arrow image inside a ConstraintLayout and
 * passes them to SectionGridBindingBase; the static inflate() creates the binding from
 * R.layout.section_grid. After the constructor's invalidateAll(), hasPendingBindings() is true
 * until the first executeBindings() clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * No bound variables: executeBindings() only clears the flags, and onFieldChange() returns false for every change.
 */
public final class SectionGridBinding extends SectionGridBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set until the constructor's invalidateAll() replaces it with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_section_title, 1);
      sViewsWithIds.put(R.id.rv_grid, 2);
      sViewsWithIds.put(R.id.iv_arrow, 3);
   }

   /**
    * DataBindingUtil returns the binding registered for R.layout.section_grid; with attachToParent
    * false the view is not added to parent, but parent still supplies layout params.
    */
   public static SectionGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.section_grid, parent, attachToParent);
   }

   public SectionGridBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // 4 slots: the root plus the three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private SectionGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // The arrow in slot 3, the root in slot 0, the grid in slot 2 and the title in slot 1,
      // matching the superclass's parameter order.
      super(bindingComponent, root, (ImageView)views[3], (ConstraintLayout)views[0], (RecyclerView)views[2], (ElmerioTextView)views[1]);
      // rootLayout is slot 0; clearing its tag removes the marker mapBindings() read.
      this.rootLayout.setTag(null);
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
