/*
 * Calls getNetwork on the given job parameters and discards the returned value.
 */
package app.jobs;

import android.app.job.JobParameters;

public final class JobParametersHelper {
    public static void readNetwork(final JobParameters jobParameters) {
        jobParameters.getNetwork();
    }
}
