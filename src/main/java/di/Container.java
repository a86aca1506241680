package di;

/** Hands out the components a {@link Factory} builds from. */
public interface Container {
    <T> T get(Class<T> type);
}
