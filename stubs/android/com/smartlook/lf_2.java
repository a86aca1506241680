// Stand-in for Smartlook session recording (not served): the holder of its lazy log-message
// supplier, under the shrunk name the app's classes implement. Nothing is logged or recorded.
package com.smartlook;

public final class lf_2 {

    /** Builds a log message only when it is asked for. */
    public interface b_2 {
        String a();
    }
}
