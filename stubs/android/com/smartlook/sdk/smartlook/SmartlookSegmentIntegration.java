// Stand-in for Smartlook session recording (not served): the log-message builder of its Segment
// integration, under the shrunk name the app's merged lambda calls. Nothing is sent to Segment.
package com.smartlook.sdk.smartlook;

public class SmartlookSegmentIntegration {

    public static String b() {
        return "b()";
    }
}
