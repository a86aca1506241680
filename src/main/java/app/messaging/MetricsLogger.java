package app.messaging;

/**
 * Logs the in-app messaging metrics. Only the sink that receives one serialized event is here;
 * the observers' callback implements it.
 */
public class MetricsLogger {

    /** Receives the bytes of one serialized metrics event. */
    public interface BytesSink {
        void deliverBytes(byte[] bytes);
    }
}
