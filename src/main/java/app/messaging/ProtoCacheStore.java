/*
 * Names a file in the app's private storage that holds a cached protobuf message, and hands out a
 * lazy read of it.
 */
package app.messaging;

import android.app.Application;

import com.google.protobuf.Parser;

import io.reactivex.Maybe;

public final class ProtoCacheStore {
    public final Application application;
    public final String fileName;

    public ProtoCacheStore(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }

    /**
     * Maybe.fromCallable defers the read until subscription and completes empty, without emitting,
     * when the callable returns null.
     */
    public Maybe readCache(Parser parser) {
        ReadCacheCallable readCache = new ReadCacheCallable(this, parser);
        return Maybe.fromCallable(readCache);
    }
}
