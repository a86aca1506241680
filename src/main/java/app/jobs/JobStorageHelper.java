/*
 * Passes the caller's flag to the job builder's storage-not-low requirement.
 */
package app.jobs;

import android.app.job.JobInfo;

public final class JobStorageHelper {
    public static void applyStorageNotLow(JobInfo.Builder builder, final boolean enabled) {
        builder.setRequiresStorageNotLow(enabled);
    }
}
