// Stand-in for gRPC's CallOptions (grpc-api is served, but its copy constructor and its deadline and
// executor fields are private, and the code copies the options and sets those fields directly):
// the settings of one call, copied before each change so a shared instance never changes.
package io.grpc;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CallOptions {
    public static final CallOptions DEFAULT = new CallOptions();

    /** The call's deadline, or null for none. */
    public Object deadline;
    /** The executor that runs the call's callbacks, or null for the channel's. */
    public Executor executor;
    private final Map<Key<?>, Object> options;

    private CallOptions() {
        options = new HashMap<>();
    }

    public CallOptions(CallOptions other) {
        deadline = other.deadline;
        executor = other.executor;
        options = new HashMap<>(other.options);
    }

    public <T> CallOptions withOption(Key<T> key, T value) {
        CallOptions copy = new CallOptions(this);
        copy.options.put(key, value);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOption(Key<T> key) {
        return options.containsKey(key) ? (T) options.get(key) : key.defaultValue;
    }

    /** An option's name and the value it has when unset. */
    public static final class Key<T> {
        private final String name;
        private final T defaultValue;

        private Key(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public static <T> Key<T> createWithDefault(String name, T defaultValue) {
            return new Key<>(name, defaultValue);
        }
    }
}
