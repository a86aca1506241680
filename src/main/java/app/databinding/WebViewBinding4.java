/*
 * Finds a web view and a close icon under a root ConstraintLayout and passes them, with the root,
 * to WebViewBinding3. The constructor clears the root's tag, registers the binding on it and calls
 * invalidateAll(). That sets the one dirty bit, which the first executeBindings() clears; no
 * variable or field change sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;

/**
 * No bound variables, so a rebind only resets mDirtyFlags and onFieldChange() rejects all field changes.
 */
public final class WebViewBinding4 extends WebViewBinding3 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set until the constructor's invalidateAll() replaces it with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 and 2 of the array mapBindings() fills; slot 0 is the root.
      sViewsWithIds.put(R.id.web_view, 1);
      sViewsWithIds.put(R.id.btn_close, 2);
   }

   public WebViewBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // 3 slots: the root plus the two ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // The close icon in slot 2, the root in slot 0 and the web view in slot 1, matching the
      // superclass's parameter order.
      super(bindingComponent, root, (ElmerioIcons)views[2], (ConstraintLayout)views[0], (ElmerioWebVuw)views[1]);
      // container is slot 0 as stored by the superclass; clearing its tag removes the marker
      // mapBindings() read.
      this.container.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Reports pending work while any bit is set; after executeBindings() it stays false until invalidateAll() runs again.
    */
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
