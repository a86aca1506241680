// Stand-in for the Maps SDK (see MapView): a marker's picture; the stand-in draws every marker as a dot.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
