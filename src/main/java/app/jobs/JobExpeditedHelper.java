/*
 * Marks the given job builder as expedited, always passing true.
 */
package app.jobs;

import android.app.job.JobInfo;

public final class JobExpeditedHelper {
    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
