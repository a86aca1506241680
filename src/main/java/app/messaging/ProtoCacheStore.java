package app.messaging;

import android.app.Application;

import callables.CallableSource;

import proto.MessageParser;

public final class ProtoCacheStore {
    public final Application application;
    public final String fileName;

    public ProtoCacheStore(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }

    /**
     * Nothing is read here. The file is opened only when the wrapped callable is called.
     */
    public CallableSource readCache(MessageParser parser) {
        ReadCacheCallable readCache = new ReadCacheCallable(this, parser);
        return new CallableSource<com.google.protobuf.AbstractMessageLite>(readCache);
    }
}
