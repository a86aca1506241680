package service;

/** Something that holds resources until it is shut down. */
public interface Component {
    void shutdown();
}
