/*
 * Holds a section's arrow image, root layout, grid RecyclerView and title, which a subclass passes
 * in once; the fields are final, so they cannot be replaced later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class SectionGridBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ImageView imageView;
   public final ConstraintLayout rootLayout;
   public final RecyclerView recyclerView;
   public final ElmerioTextView titleText;
   /** The same imageView (the section's arrow), under the name the toggle reads. */
   public final ImageView arrowIcon;

   public SectionGridBindingBase(Object bindingComponent, View root, ImageView imageView, ConstraintLayout rootLayout, RecyclerView recyclerView, ElmerioTextView titleText) {
      // A local field count of 0: this binding registers no observers of its own.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      // Both fields are assigned from the same parameter, so they always hold the same view, or
      // both hold null.
      this.arrowIcon = imageView;
   }
}
