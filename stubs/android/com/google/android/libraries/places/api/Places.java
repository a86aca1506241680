// Stand-in for the Places SDK (the served 6.x lacks the Autocomplete widget the code calls). No
// Places server can be reached here, so the SDK never counts as initialized and the app skips
// place search.
package com.google.android.libraries.places.api;

public final class Places {
    private Places() {
    }

    public static boolean isInitialized() {
        return false;
    }
}
