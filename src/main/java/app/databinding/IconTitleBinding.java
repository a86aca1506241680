/*
 * Finds a barrier, an image, an icon and a title inside a ConstraintLayout and passes all but the
 * barrier to IconTextBinding5. The constructor clears the root's tag, registers the binding on the
 * root view and calls invalidateAll() to schedule a first pass. setVariable() knows no variable
 * ids, so nothing outside invalidateAll() can mark the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import com.nilecode.adelpharma.R;

/**
 * Binding with no variables: executeBindings() only clears flags and onFieldChange() rejects every change, so the views are
 * set up only by the constructor.
 */
public final class IconTitleBinding extends IconTextBinding5 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's call to invalidateAll() replaces this with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Values 1 to 4 are slots in the array mapBindings() fills; slot 0 is the root
      // ConstraintLayout.
      sViewsWithIds.put(R.id.barrier, 1);
      sViewsWithIds.put(com.nilecode.adelpharma.R.id.iv_Image, 2);
      sViewsWithIds.put(com.nilecode.adelpharma.R.id.iv_icon, 3);
      sViewsWithIds.put(com.nilecode.adelpharma.R.id.tv_title, 4);
   }

   public IconTitleBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // The array has 5 slots: the root plus the four ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private IconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slots go in as icon 3, image 2, root 0 and title 4, matching IconTextBinding5's
      // parameters; the barrier in slot 1 is not passed on.
      super(bindingComponent, root, (ElmerioIcons)views[3], (AppCompatImageView)views[2], (ConstraintLayout)views[0], (ElmerioTextView)views[4]);
      Barrier barrier = (Barrier)views[1];
      // container is views[0] as stored by the superclass; clearing its tag removes the marker
      // mapBindings() read.
      this.container.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this object.
      root.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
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
      // Returns false for every id, telling callers that no variable can be set on this binding.
      return false;
   }
}
