package messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Cached copy of the last campaign fetch, kept on disk by a ProtoCacheStore. */
public final class CachedResponse extends GeneratedMessageLite<CachedResponse, CachedResponse.Builder> {
    private static final CachedResponse DEFAULT_INSTANCE;
    private static volatile Parser<CachedResponse> PARSER;

    private CachedResponse() {}

    public static CachedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CachedResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CachedResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CachedResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CachedResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CachedResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new CachedResponse();
        GeneratedMessageLite.registerDefaultInstance(CachedResponse.class, DEFAULT_INSTANCE);
    }
}
