/*
 * Sets the given network request as the job's required network on the builder.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkHelper {
    public static void applyRequiredNetwork(JobInfo.Builder builder, final NetworkRequest requiredNetwork) {
        builder.setRequiredNetwork(requiredNetwork);
    }
}
