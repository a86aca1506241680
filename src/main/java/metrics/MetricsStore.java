package metrics;

import java.util.HashMap;
import java.util.Map;

/** Counts dropped log events per log source and reason until reset. */
public final class MetricsStore {
    private final Map<String, Long> dropped = new HashMap<>();

    public synchronized void recordLogEventDropped(long count, DroppedLogEvent.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long current = dropped.get(key);
        dropped.put(key, (current == null ? 0 : current) + count);
    }

    public synchronized void resetClientMetrics() {
        dropped.clear();
    }
}
