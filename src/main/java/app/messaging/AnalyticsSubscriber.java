package app.messaging;

import analytics.AnalyticsConnector;

import utils.AppUtils;

import connection.ConnectionConsumer;

import operators.ConnectableFlow;
import operators.CreateFlow;

import reactive.Flow;
import reactive.OnSubscribe;

public final class AnalyticsSubscriber {
    public AnalyticsConnector.ListenerHandle subscription;
    public final AnalyticsConnector analytics;
    public final ConnectableFlow eventSource;

    public final class SubscriberCallback implements OnSubscribe<String> {
        @Override
        public void subscribe(CreateFlow.BufferEmitter emitter) {
            AppUtils.logDebug("Subscribing to analytics events.");
            // Each subscribe replaces the stored handle.
            subscription = analytics.registerListener("fiam", new AnalyticsListener(emitter));
        }
    }

    public AnalyticsSubscriber(AnalyticsConnector analytics) {
        this.analytics = analytics;
        int bufferSize = Flow.bufferSize;
        // publish() shares one upstream among subscribers. connect() starts it here, so
        // registration happens in the constructor.
        this.eventSource = new CreateFlow<>(new SubscriberCallback()).publish();
        this.eventSource.connect(new ConnectionConsumer());
    }
}
