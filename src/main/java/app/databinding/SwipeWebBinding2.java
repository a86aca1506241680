/*
 * Finds a SwipeRefreshLayout and a web view under a root FrameLayout and passes them to
 * SwipeWebBinding. No refresh state or page content is bound here, so code that drives either must
 * call the views directly. The constructor clears the root's tag, registers the binding on the
 * root and calls invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nilecode.adelpharma.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;

/**
 * No bound variables: executeBindings() only clears flags and onFieldChange() accepts no changes.
 */
public final class SwipeWebBinding2 extends SwipeWebBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set until the constructor's invalidateAll() replaces it with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 and 2 of the array mapBindings() fills; slot 0 is the root FrameLayout.
      sViewsWithIds.put(R.id.swipe_refresh, 1);
      sViewsWithIds.put(R.id.web_view, 2);
   }

   public SwipeWebBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // 3 slots: the root plus the two ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private SwipeWebBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (SwipeRefreshLayout)views[1], (ElmerioWebVuw)views[2]);
      ((FrameLayout)views[0]).setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this object.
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

   /**
    * Sets bit 1 so that hasPendingBindings() reports pending work until the next executeBindings() clears it.
    */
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
