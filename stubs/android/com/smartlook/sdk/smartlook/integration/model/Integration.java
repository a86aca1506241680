// Stand-in for Smartlook session recording (not served): a third-party integration it reports to.
package com.smartlook.sdk.smartlook.integration.model;

public class Integration {
}
