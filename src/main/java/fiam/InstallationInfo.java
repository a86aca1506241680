package fiam;

import com.google.firebase.installations.InstallationTokenResult;

/** The installation id and its auth token, fetched together before a campaign fetch. */
public final class InstallationInfo {
    private final String installationId;
    private final InstallationTokenResult tokenResult;

    public InstallationInfo(String installationId, InstallationTokenResult tokenResult) {
        this.installationId = installationId;
        this.tokenResult = tokenResult;
    }

    public String installationId() {
        return installationId;
    }

    public InstallationTokenResult tokenResult() {
        return tokenResult;
    }
}
