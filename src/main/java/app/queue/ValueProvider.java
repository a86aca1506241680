package app.queue;

import data.DataValue;

/**
 * Provides an underlying value.
 *
 * @param <T> Type of the value
 */
public interface ValueProvider<T> {
    /**
     * Returns the underlying value.
     *
     * @return The value being provided
     */
    DataValue<T> getValue();
}
