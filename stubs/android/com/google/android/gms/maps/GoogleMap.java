// Stand-in for the Maps SDK's GoogleMap (see MapView): the camera, the markers and the listeners
// that camera moves call.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera and markers that MapView draws; each camera move repaints the view and calls
 * the move listener, and moveCamera calls the idle listener right after.
 */
public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private OnCameraMoveListener moveListener;
    private OnCameraIdleListener idleListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag, while the Maps SDK throws SecurityException when location permission
     * is missing.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, view::invalidate, options.getPosition());
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Moves the camera at once; a zoom of NaN keeps the current one. */
    public void moveCamera(CameraUpdate update) {
        move(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
        idle();
    }

    void move(LatLng target, float zoom) {
        camera = new CameraPosition(target, zoom);
        view.invalidate();
        if (moveListener != null) moveListener.onCameraMove();
    }

    void idle() {
        if (idleListener != null) idleListener.onCameraIdle();
    }
}
