/*
 * Finds a title, a subtitle, a button and the root ConstraintLayout and passes them to
 * TextRowBinding. The only binding step gives the root a background shape in the light_border
 * color. The constructor's invalidateAll() sets bit 1, which schedules that step, and no variable
 * or field change can set it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;

public final class QuickOrderBinding extends TextRowBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set until the constructor's invalidateAll() replaces it with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 to 3 of the array mapBindings() fills; slot 0 is the root container.
      sViewsWithIds.put(R.id.tv_quick_order_title, 1);
      sViewsWithIds.put(R.id.tv_quick_order_sub_title, 2);
      sViewsWithIds.put(R.id.btn_order_now, 3);
   }

   public QuickOrderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // 4 slots: the root plus the three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private QuickOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // The button in slot 3 comes first, then the root, the subtitle in slot 2 and the title in
      // slot 1, matching TextRowBinding's parameter order.
      super(bindingComponent, root, (ElmerioTextView)views[3], (ConstraintLayout)views[0], (ElmerioTextView)views[2], (ElmerioTextView)views[1]);
      this.container.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Only invalidateAll() sets bit 1, and onFieldChange() always returns false, so the background is applied after
      // construction and after any later invalidateAll() call.
      if ((dirtyFlags & 1L) != 0L) {
         ConstraintLayout container = this.container;
         // getColorFromResource() resolves the color through the container's context each time
         // this branch runs.
         ComposeUtils.setBackgroundShape(container, ViewDataBinding.getColorFromResource(container, R.color.light_border), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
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
