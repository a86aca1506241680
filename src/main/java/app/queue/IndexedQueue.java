package app.queue;

/**
 * A queue with an additional integer operation.
 *
 * @param <T> Type of the element in the queue
 */
public interface IndexedQueue<T> extends Queue<T> {
    /**
     * Maps the given int to a result.
     *
     * @param index The input value
     * @return The resulting value
     */
    int findIndex(int index);
}
