// Stand-in for Smartlook session recording (not served): its set-up log-message builders, under
// the shrunk names the app's merged lambdas call. No session is recorded.
package com.smartlook.sdk.smartlook;

public class SmartlookBridgeBase {

    public static String G0(SetupOptions options) {
        return "G0(options = " + options + ")";
    }

    public static String I0(SetupOptions options) {
        return "I0(options = " + options + ")";
    }
}
