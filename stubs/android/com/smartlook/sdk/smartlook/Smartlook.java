// Stand-in for Smartlook session recording (not served): its integration log-message builder,
// under the shrunk name the app's merged lambda calls. No session is recorded.
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.integration.model.Integration;

public class Smartlook {

    /** Starts recording with the project's key; the stand-in records nothing. */
    public static void setupAndStartRecording(String projectKey) {
    }

    public static String E0(Integration integration) {
        return "E0(integration = " + integration + ")";
    }
}
