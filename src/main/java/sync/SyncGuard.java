package sync;

/** Runs work under a guard. */
public final class SyncGuard {
    private SyncGuard() {}

    /** Work run under the guard. */
    public interface GuardedWork {
        Object execute();
    }
}
