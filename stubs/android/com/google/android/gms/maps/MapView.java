// Stand-in for the Maps SDK's MapView (the real one draws through Google Play services, which the
// host has not): a plain panel whose camera the user drags, with the markers drawn as dots.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Handles only one-finger drags that pan the camera, with no pinch zoom, and draws markers as red
 * dots; lifecycle calls besides onCreate and onDestroy do nothing.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private float lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xDD, 0xEE, 0xD8));
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Hands the map over on the main thread, once onCreate has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (created) callback.onMapReady(map);
        });
    }

    /** A drag moves the camera with the finger; lifting it ends the move. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                double perPixel = degreesPerPixel();
                LatLng target = map.getCameraPosition().target;
                map.move(new LatLng(target.latitude + (event.getY() - lastY) * perPixel,
                        target.longitude - (event.getX() - lastX) * perPixel), map.getCameraPosition().zoom);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                map.idle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double perPixel = degreesPerPixel();
        LatLng target = map.getCameraPosition().target;
        paint.setColor(Color.rgb(0xC6, 0x28, 0x28));
        for (Marker marker : map.markers) {
            float x = (float) (getWidth() / 2f + (marker.getPosition().longitude - target.longitude) / perPixel);
            float y = (float) (getHeight() / 2f - (marker.getPosition().latitude - target.latitude) / perPixel);
            canvas.drawCircle(x, y, 12f, paint);
        }
    }

    /**
     * A flat scale instead of the SDK's Mercator projection: at zoom 2, 360 / (256 × 4) ≈ 0.35
     * degrees per pixel on both axes.
     */
    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, map.getCameraPosition().zoom));
    }
}
