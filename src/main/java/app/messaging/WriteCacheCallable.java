package app.messaging;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class WriteCacheCallable implements Callable<com.google.protobuf.a_2> {
    public final ProtoCacheStore store;
    public final com.google.protobuf.a_2 protoMessage;

    public WriteCacheCallable(ProtoCacheStore store, com.google.protobuf.a_2 protoMessage) {
        this.store = store;
        this.protoMessage = protoMessage;
    }

    @Override
    public com.google.protobuf.a_2 call() throws IOException {
        ProtoCacheStore store = this.store;
        com.google.protobuf.a_2 protoMessage = this.protoMessage;
        // Same lock as the reader, so a read never sees a half-written file from this class.
        synchronized (store) {
            // Mode 0 is private mode, which replaces any existing file instead of appending.
            try (FileOutputStream storedBlob = store.application.openFileOutput(store.fileName, 0)) {
                storedBlob.write(protoMessage.g());
            }
            return protoMessage;
        }
    }
}
