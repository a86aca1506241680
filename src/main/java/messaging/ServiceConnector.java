package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Binds to a remote service. */
public final class ServiceConnector {
    private ServiceConnector() {}

    /** One bind request; completion is set when the request is done. */
    public static final class BindRequest {
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    }
}
