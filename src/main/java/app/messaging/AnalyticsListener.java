package app.messaging;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import io.reactivex.FlowableEmitter;

public final class AnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public FlowableEmitter<String> sink;

    /**
     * Keeps the emitter that receives analytics events for the flow.
     */
    public AnalyticsListener(FlowableEmitter<String> sink) {
        this.sink = sink;
    }

    /**
     * Hands the triggered events (message id 2, the "events" entry) on to the flow.
     */
    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (id == 2) {
            sink.onNext(extras.getString("events"));
        }
    }
}
