/*
 * Fills two callback roles. As an RxJava Action, run() only logs a rate-limiter write success. As
 * lf_2.b_2, a() returns SmartlookBase.m0() for kind 1 and SmartlookSegmentIntegration.b() for
 * every other kind.
 */
package app.messaging;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookSegmentIntegration;

import utils.AppUtils;

import io.reactivex.functions.Action;

public final class AnalyticsNameProvider implements Action, lf_2.b_2 {
    public final int kind;

    public AnalyticsNameProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.logDebug("Rate limiter client write success");
    }

    @Override
    public String a() {
        switch (kind) {
            case 1:
                return SmartlookBase.m0();
            default:
                return SmartlookSegmentIntegration.b();
        }
    }
}
