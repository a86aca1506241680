package app.queue;

/**
 * A queue whose {@code poll} declares no checked exceptions.
 *
 * @param <T> Type of the element stored in the queue
 */
public interface PollableQueue<T> extends Queue<T> {
    /**
     * Retrieve an element.
     *
     * @return The next element in the queue
     */
    @Override
    T poll();
}
