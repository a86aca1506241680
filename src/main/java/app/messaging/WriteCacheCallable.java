/*
 * Writes a protobuf message's bytes to the store's file and returns the same message, so it can be
 * chained after the write.
 */
package app.messaging;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class WriteCacheCallable implements Callable<com.google.protobuf.AbstractMessageLite> {
    public final ProtoCacheStore store;
    public final com.google.protobuf.AbstractMessageLite protoMessage;

    public WriteCacheCallable(ProtoCacheStore store, com.google.protobuf.AbstractMessageLite protoMessage) {
        this.store = store;
        this.protoMessage = protoMessage;
    }

    @Override
    public com.google.protobuf.AbstractMessageLite call() throws IOException {
        ProtoCacheStore store = this.store;
        com.google.protobuf.AbstractMessageLite protoMessage = this.protoMessage;
        synchronized (store) {
            // Mode 0 is Context.MODE_PRIVATE, which replaces the file's old contents. Holding the
            // store lock keeps ReadCacheCallable out during the write, and any IOException from
            // opening, writing or closing reaches the caller.
            try (FileOutputStream storedBlob = store.application.openFileOutput(store.fileName, 0)) {
                storedBlob.write(protoMessage.toByteArray());
            }
            return protoMessage;
        }
    }
}
