/*
 * Holds the views of a delivery screen, which a subclass finds and passes to the constructor once.
 * These are two delivery type views, a motion layout with a frame and a pager indicator, two
 * recycler views, and title and footer texts. After construction only words can change, and
 * setWords is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.DeliveryTypeView;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public abstract class DeliveryBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final DeliveryTypeView firstDeliveryType;
   public final DeliveryTypeView secondDeliveryType;
   public final FrameLayout frameLayout;
   public final ElmerioTextView footerText;
   public final MotionLayout motionLayout;
   public final PagerIndicator pagerIndicator;
   public final RecyclerView recyclerView;
   public final RecyclerView secondRecycler;
   public final ElmerioTextView titleText;
   /**
    * Not set by the constructor, so it is null until a subclass assigns it.
    */
   public LanguageWords words;

   /**
    * Parameters come in a different order from the fields, and the pairs of DeliveryTypeView,
    * RecyclerView and ElmerioTextView arguments can be swapped without a compile error, so a
    * subclass must match this order exactly.
    */
   public DeliveryBindingBase(Object bindingComponent, View root, ElmerioTextView titleText, DeliveryTypeView firstDeliveryType, DeliveryTypeView secondDeliveryType, MotionLayout motionLayout, FrameLayout frameLayout, PagerIndicator pagerIndicator, RecyclerView recyclerView, RecyclerView secondRecycler, ElmerioTextView footerText) {
      // A local field count of 0 leaves no slots for observing LiveData or observable fields.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.firstDeliveryType = firstDeliveryType;
      this.secondDeliveryType = secondDeliveryType;
      this.motionLayout = motionLayout;
      this.frameLayout = frameLayout;
      this.pagerIndicator = pagerIndicator;
      this.recyclerView = recyclerView;
      this.secondRecycler = secondRecycler;
      this.footerText = footerText;
   }

   public abstract void setWords(LanguageWords words);
}
