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
 * Binding with no variables: i() only clears flags and r() rejects every change, so the views are
 * set up only by the constructor.
 */
public final class IconTitleBinding extends IconTextBinding5 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's call to o() replaces this with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.barrier, 1);
      sViewsWithIds.put(com.nilecode.adelpharma.R.id.iv_Image, 2);
      sViewsWithIds.put(com.nilecode.adelpharma.R.id.iv_icon, 3);
      sViewsWithIds.put(com.nilecode.adelpharma.R.id.tv_title, 4);
   }

   public IconTitleBinding(View root, androidx.databinding.d_2 bindingComponent) {
      // The array has 5 slots: the root container at index 0 and 1 to 4 from sViewsWithIds, so any
      // new id needs a larger length.
      Object[] views = ViewDataBinding.q(bindingComponent, root, 5, null, sViewsWithIds);
      Barrier barrier = (Barrier)views[1];
      super(bindingComponent, root, (ElmerioIcons)views[3], (AppCompatImageView)views[2], (ConstraintLayout)views[0], (ElmerioTextView)views[4]);
      this.container.setTag(null);
      root.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
      this.o();
   }

   @Override
   public final void i() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean m() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void o() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.t();
   }

   @Override
   public final boolean r(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
