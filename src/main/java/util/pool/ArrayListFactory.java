/*
 * Pool factory that returns a new, empty raw ArrayList whenever a RecyclingPool has no instance to
 * reuse.
 */
package util.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public Object create() {
        return new ArrayList();
    }
}
