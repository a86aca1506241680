/*
 * Pairs the A/B testing integration with a single-thread executor, so tasks submitted to that
 * executor run one at a time in submission order.
 */
package app.messaging;

import abtesting.AbTesting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AbtExperimentUpdater {
    public final AbTesting abtIntegration;
    public ExecutorService executor;

    public AbtExperimentUpdater(AbTesting abtIntegration) {
        this.executor = Executors.newSingleThreadExecutor();
        this.abtIntegration = abtIntegration;
    }
}
