// Stand-in for the Places SDK (the served 6.x lacks it): how the place search screen is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
