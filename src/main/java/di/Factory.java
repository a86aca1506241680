package di;

/** Builds one component from a {@link Container}. */
public interface Factory {
    Object create(Container container);
}
