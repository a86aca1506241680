// Stand-in for Smartlook session recording (not served): the area a log line belongs to.
package com.smartlook.sdk.smartlook.util.logging.annotation;

public @interface LogAspect {
}
