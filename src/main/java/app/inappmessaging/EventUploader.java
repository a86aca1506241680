package app.inappmessaging;

import metrics.MetricsStore;

/** Uploads logged events and keeps the client metrics of that work. */
public final class EventUploader {
    public final MetricsStore metricsStore;

    public EventUploader(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
