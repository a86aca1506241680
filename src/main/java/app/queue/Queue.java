package app.queue;

/**
 * Only poll declares a checked exception, and PollableQueue narrows it away.
 */
public interface Queue<T> {
    /**
     * Push an element to the queue.
     *
     * @param element The element to add
     */
    boolean offer(T element);

    /**
     * Clear the Queue.
     */
    void clear();

    /**
     * Retrieve the next element.
     *
     * @return The next element
     */
    T poll() throws Exception;

    /**
     * Check if queue is empty.
     */
    boolean isEmpty();
}
