// Stand-in for the Maps SDK's UiSettings (see MapView): the switches the code sets.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled;

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
