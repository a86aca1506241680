/*
 * Abstract data-binding base holding a FrameLayout container, a Google Maps MapView and a title
 * text view as final fields set in the constructor; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class MapBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public MapBinding(Object dataBindingComponent, View root,
            FrameLayout container, MapView mapView, ElmerioTextView titleView) {
        // Zero observable local fields, so nothing here is watched for changes.
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.mapView = mapView;
        this.titleView = titleView;
    }
    public final FrameLayout container;
    public final MapView mapView;
    public final ElmerioTextView titleView;


}
