package app.queue;

import stream.Countable;

/**
 * Combines {@link IndexedQueue} with {@link Countable}.
 *
 * @param <T> Type of the element in the queue
 */
public interface FilterableQueue<T> extends IndexedQueue<T>, Countable {
}
