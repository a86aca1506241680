/*
 * Finds the root ConstraintLayout, two text fields and a button in an inflated view and hands them
 * to EditTextBinding, then runs the data binding rebind cycle with nothing to bind.
 * invalidateAll() in the constructor sets the single dirty bit, the next executeBindings() clears
 * it, and hasPendingBindings() stays false from then until invalidateAll() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;

/**
 * No bound variables: executeBindings() only clears the flags and onFieldChange() rejects every change.
 */
public final class BaseUrlBinding extends EditTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll() replaces this with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Each value is the view's slot in the array mapBindings() fills; slot 0 is taken by the
      // root ConstraintLayout.
      sViewsWithIds.put(R.id.et_base_url, 1);
      sViewsWithIds.put(R.id.et_store_id, 2);
      sViewsWithIds.put(R.id.btn_select_base_url, 3);
   }

   public BaseUrlBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // 4 is the array length: the root plus the three ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private BaseUrlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // The button in slot 3 is passed before the fields in slots 1 and 2, matching the superclass
      // constructor's order.
      super(bindingComponent, root, (Button)views[3], (EditText)views[1], (EditText)views[2]);
      ((ConstraintLayout)views[0]).setTag(null);
      // Registers this object under R.id.dataBinding so DataBindingUtil.getBinding(root) can find
      // it.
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
