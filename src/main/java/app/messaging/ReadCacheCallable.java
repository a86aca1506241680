/*
 * Loads the cached message for a ProtoCacheStore by opening its file and parsing the bytes with
 * the supplied protobuf parser.
 */
package app.messaging;

import com.google.protobuf.InvalidProtocolBufferException;

import utils.AppUtils;

import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ReadCacheCallable implements Callable<com.google.protobuf.AbstractMessageLite> {
    public final ProtoCacheStore store;
    public final Parser parser;

    public ReadCacheCallable(ProtoCacheStore store, Parser parser) {
        this.store = store;
        this.parser = parser;
    }

    @Override
    public com.google.protobuf.AbstractMessageLite call() throws IOException {
        ProtoCacheStore store = this.store;
        Parser parser = this.parser;
        // This locks on the same store object that WriteCacheCallable locks on, so a read cannot
        // overlap a write and parse a half-written file.
        synchronized (store) {
            com.google.protobuf.AbstractMessageLite response = null;
            try (FileInputStream storedBlob = store.application.openFileInput(store.fileName)) {
                response = (com.google.protobuf.AbstractMessageLite) parser.parseFrom(storedBlob);
            } catch (InvalidProtocolBufferException | FileNotFoundException ex) {
                AppUtils.logWarning("Recoverable exception while reading cache: " + ex.getMessage());
            }
            return response;
        }
    }
}
