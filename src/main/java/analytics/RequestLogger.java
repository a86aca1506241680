package analytics;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import jl.m1_2;
import jl.n1_2;
import jl.p2_2;
import jl.u1_2;

import org.json.JSONObject;

import utils.AppUtils;
import yl.k_2;

/**
 * d() casts payload to JSONObject and a() casts it to String, so each instance can only be used
 * through one of these two methods.
 */
public final class RequestLogger implements n1_2, lf_2.b_2 {

    public final String url;
    public final Object payload;

    public RequestLogger(String url, Object payload) {
        this.url = url;
        this.payload = payload;
    }

    @Override
    public final void d(m1_2 scope) {
        String url = this.url;
        JSONObject json = (JSONObject) payload;
        k_2.f(url, "$url");
        k_2.f(json, "$json");
        k_2.f(scope, "theScope");
        scope.b("REQUEST_URL", url);
        scope.a = p2_2.WARNING;
        u1_2.b(android.support.v4.media.e_2.b(url, " \n body: ").append(AppUtils.jsonToString(json)).toString());
    }

    @Override
    public final String a() {
        return SmartlookBase.U(url, (String) payload);
    }
}
