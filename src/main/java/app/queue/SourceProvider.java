package app.queue;

import data.DataSource;

/**
 * Provides an underlying source.
 *
 * @param <T> Type of the element of the source
 */
public interface SourceProvider<T> {
    /**
     * Returns the underlying source.
     *
     * @return The source backing the provider
     */
    DataSource<T> getSource();
}
