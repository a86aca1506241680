package app.messaging;

import analytics.AnalyticsConnector;

import operators.CreateFlow;

import reactive.Emitter;

public final class AnalyticsListener implements AnalyticsConnector.Listener {
    public Emitter<String> sink;

    /**
     * Keeps the emitter that receives analytics events for the flow.
     */
    public AnalyticsListener(CreateFlow.BufferEmitter sink) {
        this.sink = sink;
    }
}
