/*
 * Adds a per-item matches test to FilterSource for elements of T.
 */
package app.queue;

import data.FilterSource;

public interface TypedFilter<T> extends FilterSource<T> {
    boolean matches(T item);
}
