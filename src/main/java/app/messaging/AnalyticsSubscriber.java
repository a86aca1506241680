/*
 * Turns analytics connector callbacks into a shared stream of event strings. The constructor
 * creates a Flowable whose subscribe callback registers an AnalyticsListener under the "fiam"
 * origin, then publishes and connects it at once, so registration happens during construction and
 * later subscribers share that single registration.
 */
package app.messaging;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import utils.AppUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.flowables.ConnectableFlowable;

public final class AnalyticsSubscriber {
    public AnalyticsConnector.AnalyticsConnectorHandle subscription;
    public final AnalyticsConnector analytics;
    public final ConnectableFlowable eventSource;

    public final class SubscriberCallback implements FlowableOnSubscribe<String> {
        @Override
        public void subscribe(FlowableEmitter<String> emitter) {
            AppUtils.logDebug("Subscribing to analytics events.");
            // The returned handle is stored in subscription, and the emitter becomes the sink that
            // AnalyticsListener feeds with "events" strings.
            subscription = analytics.registerAnalyticsConnectorListener("fiam", new AnalyticsListener(emitter));
        }
    }

    public AnalyticsSubscriber(AnalyticsConnector analytics) {
        this.analytics = analytics;
        int bufferSize = Flowable.bufferSize();
        // BUFFER keeps emitted events queued instead of dropping them when downstream is slower
        // than the connector.
        this.eventSource = Flowable.create(new SubscriberCallback(), BackpressureStrategy.BUFFER).publish();
        this.eventSource.connect();
    }
}
