/*
 * Serves as the combining function that pairs an installation id with its token result, wrapping
 * both unchanged in one InstallationInfo.
 */
package androidx.activity.result;

import com.google.firebase.installations.InstallationTokenResult;

import fiam.InstallationInfo;
import io.reactivex.functions.BiFunction;

/** Joins the installation id and token into one InstallationInfo. */
public final class d_2 implements BiFunction<String, InstallationTokenResult, InstallationInfo> {
    @Override
    public InstallationInfo apply(String installationId, InstallationTokenResult tokenResult) {
        return new InstallationInfo(installationId, tokenResult);
    }
}
