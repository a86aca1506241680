/*
 * Runnable that does one of two jobs chosen by kind. Kind 0 reads target as an
 * AbtExperimentUpdater and payload as an ExperimentPayload, then reports that experiment as
 * active. Any other kind reads target as an ActivityLifecycleIntegration and stops tracing for the
 * payload Activity. A target or payload of the wrong type for its kind fails with
 * ClassCastException at the cast.
 */
package app.messaging;

import android.util.Log;

import abtesting.ExperimentInfo;

import com.google.firebase.abt.AbtException;

import utils.AppUtils;

import experiments.ExperimentPayload;

import io.sentry.android.core.ActivityLifecycleIntegration;

import android.app.Activity;

import java.util.Date;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public BackgroundTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AbtExperimentUpdater updater = (AbtExperimentUpdater) target;
                ExperimentPayload experiment = (ExperimentPayload) payload;
                try {
                    AppUtils.logDebug("Updating active experiment: " + experiment.toString());
                    // Only the start time becomes a Date, built from epoch milliseconds; the
                    // trigger timeout and time to live are passed on as raw millisecond values.
                    updater.abtIntegration.reportActiveExperiment(
                            new ExperimentInfo(
                                    experiment.getExperimentId(),
                                    experiment.getVariantId(),
                                    experiment.getTriggerEvent(),
                                    new Date(experiment.getStartTimeMillis()),
                                    experiment.getTriggerTimeoutMillis(),
                                    experiment.getTimeToLiveMillis()));
                } catch (AbtException ex) {
                    // The AbtException is logged and swallowed, so run() returns normally and the
                    // experiment simply stays unreported.
                    Log.e(
                            "FIAM.Headless",
                            "Unable to set experiment as active with ABT, missing analytics?\n"
                                    + ex.getMessage());
                }
                break;
            default:
                ((ActivityLifecycleIntegration) target).stopTracing((Activity) payload, false);
        }
    }
}
