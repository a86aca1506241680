// Stand-in for Smartlook session recording (not served): the recording set-up the app passes on.
package com.smartlook.sdk.smartlook;

public class SetupOptions {
}
