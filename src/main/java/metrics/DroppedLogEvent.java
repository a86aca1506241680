package metrics;

/** Why log events were dropped. */
public final class DroppedLogEvent {
    private DroppedLogEvent() {}

    public enum Reason {
        INVALID_PAYLOD
    }
}
