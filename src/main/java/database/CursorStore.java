package database;

/** Reads rows from a cursor through a {@link Mapper}. */
public final class CursorStore {
    private CursorStore() {}

    /** Maps one cursor (or row) to a value. */
    public interface Mapper {
        Object apply(Object obj);
    }
}
