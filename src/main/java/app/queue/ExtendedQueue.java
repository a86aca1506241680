/*
 * Joins IndexedQueue and Drainable into one type, adding no members.
 */
package app.queue;

import resources.Drainable;

public interface ExtendedQueue<T> extends IndexedQueue<T>, Drainable {
}
