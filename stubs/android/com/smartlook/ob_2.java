// Stand-in for Smartlook session recording (not served): its codec log-message builders, under
// the shrunk names the app's merged lambdas call. Each makes a plain line from its arguments.
package com.smartlook;

import android.media.MediaCodecInfo;

public final class ob_2 {

    public static String i(MediaCodecInfo codec) {
        return "i(codec = " + codec.getName() + ")";
    }

    public static String k(MediaCodecInfo codec) {
        return "k(codec = " + codec.getName() + ")";
    }

    public static String m() {
        return "m()";
    }

    public static String r(MediaCodecInfo codec) {
        return "r(codec = " + codec.getName() + ")";
    }
}
