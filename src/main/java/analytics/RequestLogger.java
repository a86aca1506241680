/*
 * Carries a URL and a payload for two callbacks. Sentry's scope callback tags the scope with the
 * URL, sets the warning level and captures the URL plus the JSON body as a message. lf_2.b_2's a()
 * hands both values to SmartlookBase.U.
 */
package analytics;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import org.json.JSONObject;

import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLogger implements ScopeCallback, lf_2.b_2 {

    public final String url;
    /**
     * run casts payload to JSONObject and a() casts it to String, so each instance can serve only
     * the callback that matches the payload's type. The other cast throws ClassCastException.
     */
    public final Object payload;

    public RequestLogger(String url, Object payload) {
        this.url = url;
        this.payload = payload;
    }

    @Override
    public final void run(Scope scope) {
        String url = this.url;
        JSONObject json = (JSONObject) payload;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(json, "$json");
        Intrinsics.checkNotNullParameter(scope, "theScope");
        scope.setTag("REQUEST_URL", url);
        scope.setLevel(SentryLevel.WARNING);
        Sentry.captureMessage(new StringBuilder().append(url).append(" \n body: ").append(AppUtils.jsonToString(json)).toString());
    }

    @Override
    public final String a() {
        return SmartlookBase.U(url, (String) payload);
    }
}
