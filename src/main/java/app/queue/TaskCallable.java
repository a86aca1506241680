package app.queue;

import java.util.concurrent.Callable;

/**
 * A {@code Callable<T>} whose {@code call} declares no checked exceptions.
 *
 * @param <T> Type of the result returned by the task
 */
public interface TaskCallable<T> extends Callable<T> {

    /**
     * Compute and return a result.
     *
     * @return The result of the computation
     */
    @Override
    T call();
}
