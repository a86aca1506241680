// Stand-in for the Maps SDK (see MapView): a marker on the map, moved or removed by the code.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> shown;
    private final Runnable redraw;
    private LatLng position;

    /** A marker at [position] among the map's [shown] markers; [redraw] repaints the map. */
    public Marker(List<Marker> shown, Runnable redraw, LatLng position) {
        this.shown = shown;
        this.redraw = redraw;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        redraw.run();
    }

    public void remove() {
        shown.remove(this);
        redraw.run();
    }
}
