/*
 * Passes the caller's flag to the job builder's battery-not-low requirement.
 */
package app.jobs;

import android.app.job.JobInfo;

public final class JobBatteryHelper {
    public static void applyBatteryNotLow(JobInfo.Builder builder, final boolean enabled) {
        builder.setRequiresBatteryNotLow(enabled);
    }
}
