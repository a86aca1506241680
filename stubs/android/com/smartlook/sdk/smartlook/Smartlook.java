// Stand-in for Smartlook session recording (not served): its integration log-message builder,
// under the shrunk name the app's merged lambda calls. No session is recorded.
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.integration.model.Integration;

public class Smartlook {

    public static String E0(Integration integration) {
        return "E0(integration = " + integration + ")";
    }
}
