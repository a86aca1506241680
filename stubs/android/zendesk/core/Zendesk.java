// Stand-in for Zendesk Support (not served): keeps the account settings and the identity the app
// hands in, and reaches no support server.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String appId;
    private String clientId;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String appId, String clientId) {
        this.zendeskUrl = zendeskUrl;
        this.appId = appId;
        this.clientId = clientId;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
