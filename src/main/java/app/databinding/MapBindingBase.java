/*
 * Holds a title text, a loading view and a MapView that a subclass finds in its layout and passes
 * in once; with a local field count of 0 it observes nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class MapBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ConstraintLoadingView loadingView;
   public final MapView mapView;
   public final ElmerioTextView titleText;

   public MapBindingBase(Object bindingComponent, View root, ElmerioTextView titleText, ConstraintLoadingView loadingView, MapView mapView) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.loadingView = loadingView;
      this.mapView = mapView;
   }
}
